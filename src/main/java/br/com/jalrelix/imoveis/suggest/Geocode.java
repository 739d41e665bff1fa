/*
 * Represents one geocoding result that is parsed by Gson from snake_case JSON or built in code,
 * and passed between components as a Parcelable. Its address components are searched by type tag
 * to derive neighborhood, city and state, and the formatted address is returned without the ",
 * Brasil" suffix. Each constructor starts with empty strings and an empty type list.
 */
package br.com.jalrelix.imoveis.suggest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Geocode implements Parcelable {
    @SerializedName("address_components")
    private List<AddressComponent> addressComponents;
    @SerializedName("formatted_address")
    private String formattedAddress;
    @SerializedName("geometry")
    private Geometry geometry;
    @SerializedName("partial_match")
    private boolean partialMatch;
    @SerializedName("types")
    private List<String> types;
    @SerializedName("name")
    private String name;
    @SerializedName("vicinity")
    private String vicinity;

    /**
     * typeItem and id are not mapped from JSON; only constructors set them.
     */
    private int typeItem;
    private String id;
    private LatLngBounds latLngBounds;

    public Geocode() {
        this.formattedAddress = "";
        this.types = new ArrayList();
        this.name = "";
        this.vicinity = "";
    }

    public Geocode(int typeItem) {
        this.formattedAddress = "";
        this.types = new ArrayList();
        this.name = "";
        this.vicinity = "";
        this.typeItem = typeItem;
    }

    public Geocode(Parcel in) {
        this.formattedAddress = "";
        this.types = new ArrayList();
        this.name = "";
        this.vicinity = "";
        // readArrayList needs the AddressComponent class loader to rebuild the parcelable
        // elements.
        this.addressComponents = in.readArrayList(AddressComponent.class.getClassLoader());
        this.formattedAddress = in.readString();
        this.geometry = in.readParcelable(Geometry.class.getClassLoader());
        // partialMatch is stored inverted: writeToParcel writes 0 for true, and 0 reads back as
        // true, so the pair round-trips correctly.
        this.partialMatch = in.readInt() == 0;
        in.readStringList(this.types);
    }

    public Geocode(String formattedAddress, String id) {
        this.formattedAddress = "";
        this.types = new ArrayList();
        this.name = "";
        this.vicinity = "";
        this.formattedAddress = formattedAddress;
        this.id = id;
    }

    public String getNeighborhood() {
        String result = "";
        if (this.addressComponents != null) {
            for (AddressComponent addrComp : this.addressComponents) {
                for (String type : addrComp.getTypes()) {
                    // The hashCode switch, with each case confirmed by equals, picks sublocality
                    // or neighborhood. A break leaves only the switch, so scanning continues and
                    // the last match wins: [neighborhood X, sublocality Y] gives Y. No match
                    // returns an empty string.
                    switch (type.hashCode()) {
                        case -1144292445:
                            if (type.equals("sublocality")) {
                                result = addrComp.getLongName();
                                break;
                            } else {
                                break;
                            }
                        case 498460430:
                            if (type.equals("neighborhood")) {
                                result = addrComp.getLongName();
                                break;
                            } else {
                                break;
                            }
                    }
                }
            }
        }
        return result;
    }

    public String getCity() {
        String result = "";
        if (this.addressComponents != null) {
            for (AddressComponent addrComp : this.addressComponents) {
                for (String type : addrComp.getTypes()) {
                    // Same scan for the city: a component typed locality or
                    // administrative_area_level_2 sets the result, the last match wins, and no
                    // match leaves an empty string.
                    switch (type.hashCode()) {
                        case 1191326710:
                            if (type.equals("administrative_area_level_2")) {
                                result = addrComp.getLongName();
                                break;
                            } else {
                                break;
                            }
                        case 1900805475:
                            if (type.equals("locality")) {
                                result = addrComp.getLongName();
                                break;
                            } else {
                                break;
                            }
                    }
                }
            }
        }
        return result;
    }

    public String getShortState() {
        AddressComponent state = getState();
        // A missing state gives an empty string rather than null.
        return state == null ? "" : state.getShortName();
    }

    public AddressComponent getState() {
        if (this.addressComponents != null) {
            for (AddressComponent addrComp : this.addressComponents) {
                for (String type : addrComp.getTypes()) {
                    // Unlike the other lookups, this returns the first component typed
                    // administrative_area_level_1, or null if none has that type.
                    switch (type.hashCode()) {
                        case 1191326709:
                            if (type.equals("administrative_area_level_1")) {
                                return addrComp;
                            }
                            continue;
                        default:
                            continue;
                    }
                }
            }
        }
        return null;
    }

    public String getFormattedAddress() {
        // Removes every occurrence of ", Brasil"; for example, "Rua A, Centro, Brasil" becomes
        // "Rua A, Centro".
        return this.formattedAddress.replace(", Brasil", "");
    }

    public List<String> getTypes() {
        return this.types;
    }

    public Geometry getGeometry() {
        return this.geometry;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Only address components, formatted address, geometry, partial match and types travel
        // through the Parcel; name, vicinity, typeItem, id and latLngBounds come back as
        // constructor defaults.
        out.writeList(this.addressComponents);
        out.writeString(this.formattedAddress);
        out.writeParcelable(this.geometry, flags);
        out.writeInt(this.partialMatch ? 0 : 1);
        out.writeStringList(this.types);
    }

    public int getTypeItem() {
        return this.typeItem;
    }

    public String getId() {
        return this.id;
    }

    public LatLngBounds getLatLngBounds() {
        return this.latLngBounds;
    }

    public String getName() {
        return this.name;
    }

    public String getVicinity() {
        return this.vicinity;
    }

    /**
     * Android finds this static CREATOR by name and rebuilds Geocode objects through the Parcel
     * constructor.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Geocode createFromParcel(Parcel in) {
            return new Geocode(in);
        }

        @Override
        public Geocode[] newArray(int size) {
            return new Geocode[size];
        }
    };
}
