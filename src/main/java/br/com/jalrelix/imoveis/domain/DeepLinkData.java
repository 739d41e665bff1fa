/*
 * Mutable holder for a location and property filter set: city, state, zone, neighborhood, street,
 * a nearby term, coordinates, property and transaction type, and bedroom and suite counts. Every
 * value except the coordinates is kept as a String, and the class only stores and returns them,
 * doing no parsing or checks.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.android.gms.maps.model.LatLng;

public final class DeepLinkData {
    public static final int $stable = 8;
    private String bedrooms;
    private String city;
    /**
     * Stays null until setLatlng is called, so readers must check it before use.
     */
    private LatLng latlng;
    /**
     * Neighborhood, street and nearBy start as empty strings while the other String fields start
     * as null, so an unset value reads differently depending on the field.
     */
    private String neighborhood = "";
    private String propertyType;
    private String state;
    private String street = "";
    /**
     * Counts such as suites and bedrooms are stored as text, and this class never converts them to
     * numbers.
     */
    private String suites;
    private String transactionType;
    private String zone;
    private String nearBy = "";

    public final String getBedrooms() {
        return this.bedrooms;
    }

    public final String getCity() {
        return this.city;
    }

    public final LatLng getLatlng() {
        return this.latlng;
    }

    public final String getNearBy() {
        return this.nearBy;
    }

    public final String getNeighborhood() {
        return this.neighborhood;
    }

    public final String getPropertyType() {
        return this.propertyType;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getSuites() {
        return this.suites;
    }

    public final String getTransactionType() {
        return this.transactionType;
    }

    public final String getZone() {
        return this.zone;
    }

    public final void setBedrooms(String bedrooms) {
        this.bedrooms = bedrooms;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setLatlng(LatLng latlng) {
        this.latlng = latlng;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public final void setNearBy(String nearBy) {
        this.nearBy = nearBy;
    }

    public final void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public final void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    public final void setSuites(String suites) {
        this.suites = suites;
    }

    public final void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public final void setZone(String zone) {
        this.zone = zone;
    }
}
