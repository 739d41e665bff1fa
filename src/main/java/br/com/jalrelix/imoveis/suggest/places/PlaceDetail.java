/*
 * Gson target for a place-details result, keeping only the formatted address and the geometry,
 * which holds the location under its own nested object.
 */
package br.com.jalrelix.imoveis.suggest.places;

import com.google.gson.annotations.SerializedName;

public class PlaceDetail {

    @SerializedName("formatted_address")
    private String formattedAddress;

    @SerializedName("geometry")
    private GeometrySuggest geometry;


    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public GeometrySuggest getGeometry() {
        return geometry;
    }

    public void setGeometry(GeometrySuggest geometry) {
        this.geometry = geometry;
    }

}
