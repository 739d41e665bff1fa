/*
 * Holds one component of a geocoding address: a long name, a short name and type tags, which Gson
 * fills from snake_case JSON keys. Geocode carries these components through Android Parcels.
 */
package br.com.jalrelix.imoveis.suggest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddressComponent implements Parcelable {
    @SerializedName("long_name")
    private String longName;
    @SerializedName("short_name")
    private String shortName;
    @SerializedName("types")
    private List<String> types = new ArrayList<>();

    public AddressComponent(Parcel in) {
        this.longName = in.readString();
        this.shortName = in.readString();
        // readStringList fills the existing list, so types must be initialised before this line
        // runs; the reads follow the order of writeToParcel: long name, short name, types.
        in.readStringList(this.types);
    }

    public String getLongName() {
        return this.longName;
    }

    public String getShortName() {
        return this.shortName;
    }

    public List<String> getTypes() {
        return this.types;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.longName);
        dest.writeString(this.shortName);
        dest.writeStringList(this.types);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public AddressComponent createFromParcel(Parcel in) {
            return new AddressComponent(in);
        }

        @Override
        public AddressComponent[] newArray(int size) {
            return new AddressComponent[size];
        }
    };
}
