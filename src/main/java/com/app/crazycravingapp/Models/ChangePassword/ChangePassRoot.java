/*
 * Adds nothing to BaseModel; it only gives the inherited members a separate kept type.
 */
package com.app.crazycravingapp.Models.ChangePassword;

import androidx.annotation.Keep;

import com.app.crazycravingapp.Models.BaseModel;

@Keep
public class ChangePassRoot extends BaseModel {
}
