/*
 * Holds a user's social sign-in data. Gson fills the id, first_name, last_name and email fields by
 * their serialized names, and the class travels between Android components as a Parcelable. Every
 * field is a nullable string that defaults to empty.
 */
package com.jalderex.core.domain.entity.social

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SocialProfile(
    var accessToken: String? = "",
    @field:SerializedName("id")
    var idFacebook: String? = "",
    var idGoogle: String? = "",
    var avatar: String? = "",
    @field:SerializedName("first_name")
    var firstName: String? = "",
    @field:SerializedName("last_name")
    var lastName: String? = "",
    @field:SerializedName("email")
    var email: String? = ""
) : Parcelable {

    /**
     * Writes the seven strings in constructor order; createFromParcel reads them back by position,
     * so both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(idFacebook)
        parcel.writeString(idGoogle)
        parcel.writeString(avatar)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialProfile> {
        /**
         * Reads the strings by position straight into the constructor, so a field written as null
         * comes back null rather than as the empty default.
         */
        override fun createFromParcel(parcel: Parcel): SocialProfile {
            return SocialProfile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SocialProfile?> {
            return arrayOfNulls(size)
        }
    }

}
