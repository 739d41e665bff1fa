/*
 * Holds one property subtype record, filled from JSON through Gson's serialized names and turned
 * into ContentValues keyed by the subtipo table's column names, so a parsed object can be written
 * straight into local storage.
 */
package br.com.jalrelix.imoveis.domain;

import android.content.ContentValues;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TipoImovel implements PostItemInterface, Serializable {

    public static final String TABLE_NAME = "subtipo";

    public class Columns {
        public static final String Id = "codigo";
        public static final String TypeId = "codigo_tipo";
        public static final String Description = "descricao";
    }

    @SerializedName("Codigo")
    private int codigo;

    @SerializedName("CodTipoImovel")
    private int codTipoImovel;

    @SerializedName("Descricao")
    private String description;

    /**
     * Gson can build instances through this constructor; the numeric fields stay 0 and the
     * description stays null until set.
     */
    public TipoImovel() {
    }

    @Override
    public ContentValues convertToValues() {
        ContentValues item = new ContentValues();

        // Keys come from Columns, so the map lines up with the subtipo table. codTipoImovel has no
        // setter, so it is only set by Gson or else written as 0.
        item.put(Columns.Id, getCodigo());
        item.put(Columns.TypeId, getCodTipoImovel());
        item.put(Columns.Description, getDescription());

        return item;
    }

    public int getCodTipoImovel() {
        return codTipoImovel;
    }

    public int getCodigo() {
        return codigo;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(int code) {
        this.codigo = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
