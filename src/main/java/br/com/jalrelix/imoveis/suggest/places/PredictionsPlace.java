/*
 * One autocomplete prediction mapped by Gson, holding its description, place id and type list,
 * plus two ints for the list adapter.
 */
package br.com.jalrelix.imoveis.suggest.places;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PredictionsPlace {
    @SerializedName("description")
    private String descriptionPlace;
    @SerializedName("place_id")
    private String placeId;
    @SerializedName("types")
    private ArrayList<String> typePlaces;
    /**
     * These two have no SerializedName, so Gson matches them by their Java names if such keys
     * appear; otherwise they keep whatever is set in code.
     */
    private int typeItem;
    private int typeHeader;


    /**
     * The only constructor sets the row kind; typeHeader stays 0 until its setter is called.
     */
    public PredictionsPlace(int typeItem) {
        this.typeItem = typeItem;
    }


    public String getDescriptionPlace() {
        return descriptionPlace;
    }

    public void setDescriptionPlace(String descriptionPlace) {
        this.descriptionPlace = descriptionPlace;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public ArrayList<String> getTypePlaces() {
        return typePlaces;
    }

    public void setTypePlaces(ArrayList<String> typePlaces) {
        this.typePlaces = typePlaces;
    }

    public int getTypeItem() {
        return typeItem;
    }

    public void setTypeItem(int typeItem) {
        this.typeItem = typeItem;
    }

    public int getTypeHeader() {
        return typeHeader;
    }

    public void setTypeHeader(int typeHeader) {
        this.typeHeader = typeHeader;
    }
}
