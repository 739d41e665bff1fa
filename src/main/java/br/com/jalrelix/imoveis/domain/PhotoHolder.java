/*
 * Holds one listing photo's path, order and owner codes, filled from JSON with short keys, from a
 * Parcel, or from HomePhoto objects through loadPhotos. Equality and hashing use only the user
 * code, internal listing code and file path, so holders that differ only in id, order or
 * description compare equal.
 */
package br.com.jalrelix.imoveis.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PhotoHolder
implements Parcelable {
    public static final Parcelable.Creator<PhotoHolder> CREATOR = new Parcelable.Creator<PhotoHolder>(){

        @Override
        public PhotoHolder createFromParcel(Parcel parcel) {
            // The dummy int selects the public constructor, which delegates to the private Parcel
            // one.
            return new PhotoHolder(0, parcel);
        }

        @Override
        public PhotoHolder[] newArray(int size) {
            return new PhotoHolder[size];
        }
    };
    @SerializedName(value="fp")
    private String filePath;
    @SerializedName(value="or")
    private int order;
    @SerializedName(value="uc")
    private int userCode;
    @SerializedName(value="dp")
    private String description;
    @SerializedName(value="il")
    private String internalListingCode;
    @SerializedName(value="id")
    private int id;

    /**
     * Reads fields in the order writeToParcel writes them; a change on one side needs the same
     * change on the other.
     */
    private PhotoHolder(Parcel parcel) {
        this.userCode = parcel.readInt();
        this.internalListingCode = parcel.readString();
        this.filePath = parcel.readString();
        this.description = parcel.readString();
        this.order = parcel.readInt();
        this.id = parcel.readInt();
    }

    public PhotoHolder(int unused, Parcel parcel) {
        this(parcel);
    }

    public PhotoHolder() {
    }

    /**
     * Returns null, not an empty list, for a null or empty input. Each holder takes its
     * HomePhoto's URL as path and its image code as id, its list position as order starting at 0,
     * an empty description, and the given user and listing codes. Three photos give orders 0, 1
     * and 2.
     */
    public static ArrayList<PhotoHolder> loadPhotos(List<HomePhoto> list, int userCode, String internalListingCode) {
        ArrayList<PhotoHolder> holders = null;
        if (list != null && list.size() > 0) {
            holders = new ArrayList<PhotoHolder>();
            int index = 0;
            while (index < list.size()) {
                PhotoHolder photoHolder = new PhotoHolder();
                photoHolder.filePath = list.get(index).getUrlImagem();
                photoHolder.id = list.get(index).getCodImagem();
                photoHolder.order = index++;
                photoHolder.description = "";
                photoHolder.internalListingCode = internalListingCode;
                photoHolder.userCode = userCode;
                holders.add(photoHolder);
            }
        }
        return holders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof PhotoHolder) {
            PhotoHolder other = (PhotoHolder)object;
            return other.getUserCode() == this.getUserCode() && other.getInternalListingCode().equals(this.getInternalListingCode()) && other.getFilePath().equals(this.getFilePath());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the usual 31 multiplier, counting a null
        // string as 0, so equal holders get equal hashes.
        int result = this.getUserCode();
        result = 31 * result + (this.getInternalListingCode() == null ? 0 : this.getInternalListingCode().hashCode());
        result = 31 * result + (this.getFilePath() == null ? 0 : this.getFilePath().hashCode());
        return result;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public int getId() {
        return this.id;
    }

    public String getInternalListingCode() {
        return this.internalListingCode;
    }

    public int getOrder() {
        return this.order;
    }

    public int getUserCode() {
        return this.userCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.userCode);
        parcel.writeString(this.internalListingCode);
        parcel.writeString(this.filePath);
        parcel.writeString(this.description);
        parcel.writeInt(this.order);
        parcel.writeInt(this.id);
    }

}
