/*
 * Pairs a product name with a product image string. The no-argument constructor leaves both null
 * so the setters can fill them later.
 */
package com.app.crazycravingapp.Models;

import androidx.annotation.Keep;

@Keep
public class OrderProductsModel {
    public String productName;
    /**
     * Holds one String, stored and returned exactly as given.
     */
    public String productImages;

    public OrderProductsModel() {
    }

    /**
     * Stores both arguments as passed, null included, with no checks.
     */
    public OrderProductsModel(String productName, String productImages) {
        this.productName = productName;
        this.productImages = productImages;
    }

    public String getProductImages() {
        return productImages;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductImages(String productImages) {
        this.productImages = productImages;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
