/*
 * Represents a payment method received as JSON through Gson, stored as a row of the
 * forma_pagamento table and passed between components as a Parcelable. Rows come in through the
 * Cursor constructor and go out through convertToValues, both keyed by the names in Columns. The
 * logo is kept as a string and exposed as a Uri. Two instances are equal when their codes match,
 * whatever their other fields hold.
 */
package br.com.jalrelix.imoveis.domain;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FormaPagamento implements PostItemInterface, Parcelable {
    public static final Parcelable.Creator<FormaPagamento> CREATOR = new Parcelable.Creator<FormaPagamento>() {
        @Override // android.os.Parcelable.Creator
        public FormaPagamento createFromParcel(Parcel parcel) {
            return new FormaPagamento(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public FormaPagamento[] newArray(int size) {
            return new FormaPagamento[size];
        }
    };
    public static final String TABLE_NAME = "forma_pagamento";
    @SerializedName("Codigo")
    private int code;
    @SerializedName("Descricao")
    private String name;
    @SerializedName("Bandeira")
    private String type;
    @SerializedName("FormaPagamento")
    private String enumerator;
    @SerializedName("Logo")
    private String logoUrl;

    /**
     * Column names for the forma_pagamento table, the same keys the Cursor constructor reads and
     * convertToValues writes.
     */
    public class Columns {
        public static final String Enumerator = "enumerator";
        public static final String Id = "code";
        public static final String Logo = "logo";
        public static final String Name = "name";
        public static final String Type = "type";

        public Columns() {
        }
    }

    public FormaPagamento() {
    }

    /**
     * Reads the cursor's current row, so the cursor must already be positioned on one; each of the
     * five columns is looked up by name.
     */
    public FormaPagamento(Cursor cursor) {
        this.code = cursor.getInt(cursor.getColumnIndex("code"));
        this.name = cursor.getString(cursor.getColumnIndex("name"));
        this.type = cursor.getString(cursor.getColumnIndex("type"));
        this.enumerator = cursor.getString(cursor.getColumnIndex("enumerator"));
        this.logoUrl = cursor.getString(cursor.getColumnIndex("logo"));
    }

    /**
     * Reads in the same order writeToParcel writes: code, name, type, enumerator, then logo.
     */
    private FormaPagamento(Parcel parcel) {
        this.code = parcel.readInt();
        this.name = parcel.readString();
        this.type = parcel.readString();
        this.enumerator = parcel.readString();
        this.logoUrl = parcel.readString();
    }

    @Override // br.com.jalrelix.imoveis.domain.PostItemInterface
    public ContentValues convertToValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("code", Integer.valueOf(getCode()));
        contentValues.put("name", getName());
        contentValues.put("type", getType());
        contentValues.put("enumerator", getEnumerator());
        // Checks the raw field first, so a missing logo is stored as null instead of being parsed;
        // a present one is re-serialized through Uri.buildUpon.
        contentValues.put("logo", this.logoUrl == null ? null : getLogoUrl().buildUpon().toString());
        return contentValues;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.code);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeString(this.enumerator);
        parcel.writeString(this.logoUrl);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only the code, so two payment methods with the same code but different names or
        // logos count as equal.
        if ((obj instanceof FormaPagamento) && ((FormaPagamento) obj).getCode() == getCode()) {
            return true;
        }
        return false;
    }

    public int getCode() {
        return this.code;
    }

    public String getEnumerator() {
        return this.enumerator;
    }

    public Uri getLogoUrl() {
        // Parses the stored string anew on each call; no Uri object is kept.
        return Uri.parse(this.logoUrl);
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEnumerator(String enumerator) {
        this.enumerator = enumerator;
    }

    public void setLogoUrl(Uri uri) {
        // Stores only the string form, which is what the Parcel, the database row and getLogoUrl
        // all work from.
        this.logoUrl = uri.buildUpon().toString();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
