/*
 * Maps the reviews reply: BaseModel's status and message plus the review payload under data.
 */
package com.app.crazycravingapp.Models.GetReviews;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class GetReviewsRoot extends BaseModel {

    public Data data;

    public Data getData() {
        return data;
    }
}
