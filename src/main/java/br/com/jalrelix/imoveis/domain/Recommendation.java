/*
 * Wraps one Listing read from the JSON key "Listing", exposed through a getter only.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

public class Recommendation {

    @SerializedName("Listing")
    private Listing listing;

    public Listing getListing() {
        return listing;
    }
}
