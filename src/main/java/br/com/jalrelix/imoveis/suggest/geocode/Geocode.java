/*
 * Holds one geocoding result, mapped by Gson from snake_case JSON keys, and carries it between
 * Android components as a Parcelable. The address getters each walk addressComponents and pick a
 * component by its type tags. Street, neighborhood and city keep the last match, while state and
 * country return the first. Parceling writes and reads five fields in one fixed order: components,
 * formatted address, geometry, the partial-match flag and types. typeItem, id, latLngBounds, name
 * and vicinity are not parceled, so after a round trip they hold their initializer defaults: 0,
 * null, null, "" and "".
 */
package br.com.jalrelix.imoveis.suggest.geocode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.SerializedName;

import br.com.jalrelix.imoveis.suggest.AddressComponent;
import br.com.jalrelix.imoveis.suggest.Geometry;

import java.util.ArrayList;
import java.util.List;

public class Geocode implements Parcelable {

    /**
     * Required by the Parcelable contract; Android calls createFromParcel to rebuild an instance
     * through the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator() {
        public Geocode createFromParcel(Parcel source) {
            return new Geocode(source);
        }

        public Geocode[] newArray(int size) {
            return new Geocode[size];
        }
    };
    @SerializedName("formatted_address")
    private String formattedAddress = "";

    @SerializedName("address_components")
    private List<AddressComponent> addressComponents;

    @SerializedName("geometry")
    private Geometry geometry;

    /**
     * Created eagerly because the Parcel constructor reads the string list into this existing
     * instance rather than assigning a new one.
     */
    @SerializedName("types")
    private List<String> types = new ArrayList<>();
    @SerializedName("partial_match")
    private boolean partialMatch;
    @SerializedName("name")
    private String name = "";
    @SerializedName("vicinity")
    private String vicinity = "";
    /**
     * Not mapped from JSON; set only by the int constructor so a list can tell rows of different
     * kinds apart.
     */
    private int typeItem;
    private String id;
    private LatLngBounds latLngBounds;

    public Geocode() {

    }

    public Geocode(int typeItem) {
        this.typeItem = typeItem;
    }

    /**
     * Reads must follow writeToParcel's order exactly; swapping any two calls misaligns every
     * later field.
     */
    public Geocode(Parcel in) {
        this.addressComponents = in.readArrayList(AddressComponent.class.getClassLoader());
        this.formattedAddress = in.readString();
        this.geometry = in.readParcelable(Geometry.class.getClassLoader());
        // partialMatch is written as 0 for true, 1 for false
        this.partialMatch = in.readInt() == 0;
        // Relies on the field initializer having already run, so the list passed here is non-null.
        in.readStringList(this.types);
    }

    public Geocode(String formattedAddress, String id) {
        this.formattedAddress = formattedAddress;
        this.id = id;
    }

    /**
     * With several matching components, the last one in list order wins; for example, a route
     * component followed by a point_of_interest component yields the point of interest's long
     * name. Returns "" when the list is null or nothing matches.
     */
    public String getStreet() {
        String value = "";
        if (this.addressComponents != null)
            for (AddressComponent component : this.addressComponents) {
                for (String type : component.getTypes())
                    switch (type) {
                        case "street_address":
                            value = component.getLongName();
                            break;
                        case "route":
                            value = component.getLongName();
                            break;
                        case "intersection":
                            value = component.getLongName();
                            break;
                        case "point_of_interest":
                            value = component.getLongName();
                            break;
                        default:
                            break;
                    }
            }
        return value;
    }

    /**
     * Last match wins, so a neighborhood listed after a sublocality replaces it; returns "" when
     * nothing matches.
     */
    public String getNeighborhood() {
        String value = "";
        if (this.addressComponents != null)
            for (AddressComponent component : this.addressComponents) {
                for (String type : component.getTypes())
                    switch (type) {
                        case "sublocality":
                            value = component.getLongName();
                            break;
                        case "neighborhood":
                            value = component.getLongName();
                            break;
                        default:
                            break;
                    }
            }
        return value;
    }

    /**
     * Last match wins; with components ordered locality and then administrative_area_level_2, the
     * level-2 name is returned, not the locality name.
     */
    public String getCity() {
        String value = "";
        if (this.addressComponents != null)
            for (AddressComponent component : this.addressComponents) {
                for (String type : component.getTypes())
                    switch (type) {
                        case "locality":
                            value = component.getLongName();
                            break;
                        case "administrative_area_level_2":
                            value = component.getLongName();
                            break;
                        default:
                            break;
                    }
            }
        return value;
    }


    public String getLongState() {
        AddressComponent addressComponent = getState();
        return addressComponent == null ? "" : addressComponent.getLongName();
    }

    public String getShortState() {
        AddressComponent addressComponent = getState();
        return addressComponent == null ? "" : addressComponent.getShortName();
    }

    /**
     * Unlike the street, neighborhood and city getters, this returns the first
     * administrative_area_level_1 component and stops, or null when none exists; the long and
     * short wrappers map null to "".
     */
    public AddressComponent getState() {
        if (this.addressComponents != null)
            for (AddressComponent component : this.addressComponents) {
                for (String type : component.getTypes())
                    switch (type) {
                        case "administrative_area_level_1":
                            return component;
                        default:
                            break;
                    }
            }
        return null;
    }


    public String getLongCountry() {
        AddressComponent addressComponent = getCountry();
        return addressComponent == null ? "" : addressComponent.getLongName();
    }

    public String getShortCountry() {
        AddressComponent addressComponent = getCountry();
        return addressComponent == null ? "" : addressComponent.getShortName();
    }

    /**
     * Returns the first component tagged country, or null; the long and short wrappers turn null
     * into "".
     */
    private AddressComponent getCountry() {
        if (this.addressComponents != null)
            for (AddressComponent component : this.addressComponents) {
                for (String type : component.getTypes())
                    switch (type) {
                        case "country":
                            return component;
                        default:
                            break;
                    }
            }
        return null;
    }

    public List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }

    public void setAddressComponents(List<AddressComponent> addressComponents) {
        this.addressComponents = addressComponents;
    }

    /**
     * Removes every occurrence of ", Brasil", not only a trailing one, so "Centro, Sao Paulo - SP,
     * Brasil" becomes "Centro, Sao Paulo - SP".
     */
    public String getFormattedAddress() {
        return this.formattedAddress.replace(", Brasil", "");
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public boolean isPartialMatch() {
        return partialMatch;
    }

    public void setPartialMatch(boolean partialMatch) {
        this.partialMatch = partialMatch;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.addressComponents);
        dest.writeString(this.formattedAddress);
        dest.writeParcelable(this.geometry, flags);
        // Inverted encoding: true is written as 0; the Parcel constructor's == 0 check decodes it.
        dest.writeInt(this.partialMatch ? 0 : 1);
        dest.writeStringList(this.types);
    }

    public int getTypeItem() {
        return typeItem;
    }

    public String getId() {
        return id;
    }

    public LatLngBounds getLatLngBounds() {
        return latLngBounds;
    }

    public void setLatLngBounds(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    public String getName() {
        return name;
    }

    public String getVicinity() {
        return vicinity;
    }
}
