/*
 * Describes a named group of property subtypes that Gson fills from JSON and that turns itself
 * into a ContentValues row for storage.
 */
package br.com.jalrelix.imoveis.domain;

import android.content.ContentValues;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OfferGroup
implements Serializable,
PostItemInterface {
    public static final String TABLE_NAME = "agrupamento";
    @SerializedName(value="Codigo")
    private int code;
    @SerializedName(value="Descricao")
    private String description;
    @SerializedName(value="Subtipos")
    private List<TipoImovel> subTypes;

    /**
     * Only code and description become columns, under the keys defined in Columns; the subTypes
     * list is left out of the row.
     */
    @Override
    public ContentValues convertToValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(OfferGroup.Columns.Id, Integer.valueOf(this.getCode()));
        contentValues.put(OfferGroup.Columns.Description, this.getDescription());
        return contentValues;
    }

    public int getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public List<TipoImovel> getSubTypes() {
        return this.subTypes;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Column keys used by convertToValues; the group code goes under "agrupamento_code".
     */
    public class Columns {
        public static final String Description = "descricao";
        public static final String Id = "agrupamento_code";
    }

}
