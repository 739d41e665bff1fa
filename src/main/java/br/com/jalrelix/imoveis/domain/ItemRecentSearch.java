/*
 * A plain holder for one recent-search entry built around a Geocode result; values are stored as
 * given, with no checks.
 */
package br.com.jalrelix.imoveis.domain;

import br.com.jalrelix.imoveis.suggest.geocode.Geocode;

import java.util.ArrayList;
import java.util.List;

/**
 * Item de busca recente.
 */
public class ItemRecentSearch {

    private int typeItem;

    private Geocode geocode;
    /**
     * Starts as an empty list; setTypes replaces the reference without copying it and can set it
     * to null.
     */
    private List<String> types = new ArrayList<>();
    private String formattedAddress;

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public Geocode getGeocode() {
        return geocode;
    }

    public void setGeocode(Geocode geocode) {
        this.geocode = geocode;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public int getTypeItem() {
        return typeItem;
    }

    public void setTypeItem(int typeItem) {
        this.typeItem = typeItem;
    }
}
