/*
 * Pairs a listing id with its list of photo holders, read from JSON under the short keys id and
 * ll, and passed between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the same fields in the same order: the id string first, then the typed
 * list through PhotoHolder.CREATOR.
 */
package br.com.jalrelix.imoveis.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UpdatePhotoHolder implements Parcelable{

    @SerializedName("id")
    private String idListing;

    @SerializedName("ll")
    private List<PhotoHolder> photoHolders = new ArrayList<>();

    public UpdatePhotoHolder() {
    }

    public String getIdListing() {
        return idListing;
    }

    public List<PhotoHolder> getPhotoHolders() {
        return photoHolders;
    }

    public void setIdListing(String idListing) {
        this.idListing = idListing;
    }

    public void setPhotoHolders(List<PhotoHolder> photoHolders) {
        this.photoHolders = photoHolders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.idListing);
        dest.writeTypedList(this.photoHolders);
    }

    public static final Parcelable.Creator<UpdatePhotoHolder> CREATOR = new Parcelable.Creator<UpdatePhotoHolder>() {
        @Override
        public UpdatePhotoHolder createFromParcel(Parcel source) {
            return new UpdatePhotoHolder(source);
        }

        @Override
        public UpdatePhotoHolder[] newArray(int size) {
            return new UpdatePhotoHolder[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping the two reads would misread the
     * parcel's bytes.
     */
    private UpdatePhotoHolder(Parcel source){
        this.idListing = source.readString();
        source.readTypedList(this.photoHolders,PhotoHolder.CREATOR);
    }

}
