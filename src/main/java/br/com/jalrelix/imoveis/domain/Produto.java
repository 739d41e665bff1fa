/*
 * Holds a product's id, names, transaction type, period, price, daily price and photo count,
 * mapped from JSON and passed between components as a Parcelable. The product id alone gives its
 * identity, since equals and hashCode both use only that.
 */
package br.com.jalrelix.imoveis.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Produto
implements Parcelable {
    public static final Parcelable.Creator<Produto> CREATOR = new Parcelable.Creator<Produto>(){

        @Override
        public Produto createFromParcel(Parcel parcel) {
            // Passes a dummy int to reach the public constructor, which delegates to the private
            // Parcel one.
            return new Produto(0, parcel);
        }

        @Override
        public Produto[] newArray(int size) {
            return new Produto[size];
        }
    };
    @SerializedName(value="Codigo")
    private int productId;
    @SerializedName(value="Nome")
    private String name;
    @SerializedName(value="NomeExibicao")
    private String label;
    @SerializedName(value="Periodo")
    private int validation;
    @SerializedName(value="Transacao")
    private String productType;
    @SerializedName(value="Valor")
    private double value;
    @SerializedName(value="ValorDia")
    private double valuePerDay;
    @SerializedName(value="QuantidadeFotos")
    private int maxPictures;

    /**
     * Reads productType first, then the rest in writeToParcel's order; both sides must change
     * together.
     */
    private Produto(Parcel parcel) {
        this.productType = parcel.readString();
        this.productId = parcel.readInt();
        this.name = parcel.readString();
        this.label = parcel.readString();
        this.validation = parcel.readInt();
        this.value = parcel.readDouble();
        this.valuePerDay = parcel.readDouble();
        this.maxPictures = parcel.readInt();
    }

    public Produto(int unused, Parcel parcel) {
        this(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two products with productId 7 are equal even if their names or prices differ. A non-Produto
     * argument falls back to Object identity, which cannot match, so the result is false.
     */
    @Override
    public boolean equals(Object object) {
        boolean equal;
        if (object instanceof Produto) {
            int otherId = ((Produto)object).getProductId();
            equal = otherId == this.getProductId();
        } else {
            equal = super.equals(object);
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, in line with equals; id 7 hashes to 7.
        return this.getProductId();
    }

    public String getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    public int getProductId() {
        return this.productId;
    }

    public int getValidation() {
        return this.validation;
    }

    public double getValue() {
        return this.value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.productType);
        parcel.writeInt(this.productId);
        parcel.writeString(this.name);
        parcel.writeString(this.label);
        parcel.writeInt(this.validation);
        parcel.writeDouble(this.value);
        parcel.writeDouble(this.valuePerDay);
        parcel.writeInt(this.maxPictures);
    }

}
