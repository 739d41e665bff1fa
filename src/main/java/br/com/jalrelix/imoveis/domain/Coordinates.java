package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A point of a listing or an area, as the legacy JSON gives it. */
public class Coordinates implements Serializable {

    @SerializedName("Latitude")
    private double latitude;

    @SerializedName("Longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
