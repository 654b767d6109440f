package com.app.crazycravingapp.Models;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The fields every server reply shares; each endpoint's root model extends it and adds its data.
 */
@Keep
public class BaseModel {

    public String message;
    /**
     * A primitive, so a reply without "status" reads as false and goes to onFailure.
     */
    public boolean status;
    public String error;
    public List<String> errors;

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setError(String error) {
        this.error = error;
    }
}
