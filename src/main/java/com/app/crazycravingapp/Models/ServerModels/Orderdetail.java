package com.app.crazycravingapp.Models.ServerModels;

import androidx.annotation.Keep;

/**
 * Named by Data only. Nothing reads the stored order lines back, so it declares no fields and Gson
 * skips the keys it carries.
 */
@Keep
public class Orderdetail {
}
