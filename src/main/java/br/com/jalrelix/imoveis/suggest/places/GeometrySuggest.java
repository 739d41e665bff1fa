/*
 * Wraps the single location of a place suggestion; Gson matches the field by its Java name.
 */
package br.com.jalrelix.imoveis.suggest.places;

public class GeometrySuggest {

    private LocationSuggest location;


    public LocationSuggest getLocation() {
        return location;
    }

    public void setLocation(LocationSuggest location) {
        this.location = location;
    }
}
