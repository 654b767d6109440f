/*
 * Adds no members; it gives BaseModel's inherited members a separate kept type.
 */
package com.app.crazycravingapp.Models.GiveReviews;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class GiveReviewRoot extends BaseModel {
}
