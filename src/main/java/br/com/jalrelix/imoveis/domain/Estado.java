/*
 * State record with id, name and abbreviation read from JSON. It can be turned into a PostItem or
 * into ContentValues for storage under the column names in Columns.
 */
package br.com.jalrelix.imoveis.domain;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

public class Estado implements PostItemInterface {

    public static final String TABLE_NAME = "estado";

    @SerializedName("CodEstado")
    private int estateId;

    @SerializedName("Nome")
    private String name;

    @SerializedName("UF")
    private String acronym;

    public int getEstateId() {
        return this.estateId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAcronym() {
        return this.acronym;
    }

    public PostItem toPostItem() {
        PostItem postItem = new PostItem();
        postItem.setPostItemId(getEstateId());
        postItem.setDescricao(getName());
        return postItem;
    }

    @Override
    public ContentValues convertToValues() {
        ContentValues values = new ContentValues();
        // Only name and id are put; the acronym and its column constant are not written here.
        values.put(Columns.Name, getName());
        values.put(Columns.Id, getEstateId());
        return values;
    }

    /**
     * Non-static inner class, yet its String constants are compile-time constants, so they are
     * reachable as Estado.Columns.Id without an instance.
     */
    public class Columns {
        public static final String Id = "cod_estado";
        public static final String Name = "name";
        public static final String Acronym = "uf";
    }

}
