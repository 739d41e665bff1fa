/*
 * Represents a coded item with a description and an optional subtype code. Gson maps it from JSON
 * and keeps the codes as BigDecimal, and the getters expose them as int. It turns itself into a
 * ContentValues row through PostItemInterface.
 */
package br.com.jalrelix.imoveis.domain;

import android.content.ContentValues;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class PostItem
implements PostItemInterface,
Serializable {
    @SerializedName(value="Codigo")
    private BigDecimal codigo;
    @SerializedName(value="Descricao")
    private String descricao;
    @SerializedName(value="CodSubTipo")
    private BigDecimal codSubTipo;

    public PostItem() {
    }

    public PostItem(int codigo, String descricao) {
        this.codigo = new BigDecimal(codigo);
        this.descricao = descricao;
    }

    /**
     * Writes only description and code; codSubTipo is not included, and the SubTypeId key is not
     * used here.
     */
    @Override
    public ContentValues convertToValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(PostItem.Columns.Description, this.getDescricao());
        contentValues.put(PostItem.Columns.Id, Integer.valueOf(this.getCodigo()));
        return contentValues;
    }

    /**
     * A null code reads as 0. intValueExact throws ArithmeticException when the value has a
     * nonzero fraction or falls outside int range, so 12.0 gives 12 but 12.5 throws.
     */
    public int getCodSubTipo() {
        BigDecimal value = this.codSubTipo;
        if (value != null) {
            return value.intValueExact();
        }
        return 0;
    }

    /**
     * Follows the same null and exact-int rules as getCodSubTipo.
     */
    public int getCodigo() {
        BigDecimal value = this.codigo;
        if (value != null) {
            return value.intValueExact();
        }
        return 0;
    }

    public String getDescricao() {
        return this.descricao;
    }

    public void setCodSubTipo(BigDecimal codSubTipo) {
        this.codSubTipo = codSubTipo;
    }

    public void setCodigo(BigDecimal codigo) {
        this.codigo = codigo;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Stores the int code as a BigDecimal in the same field as setCodigo.
     */
    public void setPostItemId(int postItemId) {
        this.codigo = new BigDecimal(postItemId);
    }

    public void setSubTypeId(int subTypeId) {
        this.codSubTipo = new BigDecimal(subTypeId);
    }

    public class Columns {
        public static final String Description = "description";
        public static final String Id = "codigo";
        public static final String SubTypeId = "codigo_subtipo";
    }

}
