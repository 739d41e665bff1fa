/*
 * Holds the geometry part of a geocoding result: bounds, location, location type and viewport.
 * Gson maps these from snake_case keys, and the object travels through Parcels inside Geocode.
 */
package br.com.jalrelix.imoveis.suggest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Geometry implements Parcelable {
    @SerializedName("bounds")
    private Bounds bounds;
    @SerializedName("location")
    private Location location;
    @SerializedName("location_type")
    private String locationType;
    @SerializedName("viewport")
    private Viewport viewport;

    public Bounds getBounds() {
        return this.bounds;
    }

    public void setBounds(Bounds bounds) {
        this.bounds = bounds;
    }

    public Location getLocation() {
        return this.location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Geometry(Parcel in) {
        this.bounds = in.readParcelable(Bounds.class.getClassLoader());
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.locationType = in.readString();
        // Reads must mirror writeToParcel exactly (bounds, location, location type, viewport), and
        // each nested object is rebuilt with its own class loader.
        this.viewport = in.readParcelable(Viewport.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.bounds, flags);
        out.writeParcelable(this.location, flags);
        out.writeString(this.locationType);
        out.writeParcelable(this.viewport, flags);
    }

    /**
     * When Geocode reads its geometry with readParcelable, Android uses this CREATOR to call the
     * Parcel constructor.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Geometry createFromParcel(Parcel in) {
            return new Geometry(in);
        }

        @Override
        public Geometry[] newArray(int size) {
            return new Geometry[size];
        }
    };
}
