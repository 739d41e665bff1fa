// Stand-in for the Adjust SDK's Criteo plugin (com.adjust.sdk:adjust-android-criteo), which Maven
// Central does not serve: a product of a Criteo transaction event, as FormLeadViewModel builds it.
package com.adjust.sdk.plugin;

public class CriteoProduct {
    public final float productPrice;
    public final int productQuantity;
    public final String productID;

    public CriteoProduct(float productPrice, int productQuantity, String productID) {
        this.productPrice = productPrice;
        this.productQuantity = productQuantity;
        this.productID = productID;
    }
}
