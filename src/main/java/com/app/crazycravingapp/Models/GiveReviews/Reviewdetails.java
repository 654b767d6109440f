package com.app.crazycravingapp.Models.GiveReviews;

import androidx.annotation.Keep;

/**
 * Named by Data only. Nothing reads the stored review back, so it declares no fields and Gson
 * skips the keys it carries.
 */
@Keep
public class Reviewdetails {
}
