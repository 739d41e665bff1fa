/*
 * Carries a user account record whose fields Gson fills from the JSON keys named in each
 * annotation, and lets that record travel through an Android Parcel. writeToParcel emits the
 * fields in one fixed order. Creator.createFromParcel reads them back in that same order into the
 * constructor, so any field added, removed or reordered must change both sides together. Nullable
 * lists and nested objects are framed as a flag, then for lists a count, then each element's own
 * parcel data.
 */
package com.jalderex.core.domain.entity.account.response

import android.os.Parcel
import android.os.Parcelable

import com.jalderex.core.domain.entity.account.Email
import com.jalderex.core.domain.entity.account.Extras
import com.jalderex.core.domain.entity.account.Phone
import com.jalderex.core.domain.entity.account.PrivacyTermsOptIns
import com.jalderex.core.domain.entity.account.Role
import com.jalderex.core.domain.entity.account.Social

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can then
 * leave these defaults for keys missing from the JSON, while an explicit JSON null still gives
 * null.
 */
data class UserResponse(
        @SerializedName("devices")
        var devices: List<String>? = listOf(),
        @SerializedName("emails")
        var emails: List<Email>? = ArrayList(),
        @SerializedName("extras")
        var extras: Extras? = Extras(),
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("phones")
        var phones: List<Phone>? = ArrayList(),
        @SerializedName("roles")
        var roles: List<Role>? = listOf(),
        @SerializedName("socials")
        var socials: List<Social>? = ArrayList(),
        @SerializedName("uuid")
        var uuid: String? = "",
        @SerializedName("privacyTermsOptIns")
        var privacyTermsOptIns: PrivacyTermsOptIns? = PrivacyTermsOptIns()

) : Parcelable {

    /**
     * Zero declares that the parcel written below holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Every nullable value except the strings is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out)
        {
            // writeStringList records a null list as a -1 length itself, so devices needs no
            // separate flag.
            writeStringList(devices)
            // For two emails the stream gets 1, then 2, then each Email's data; for null it gets a
            // single 0 and nothing more.
            if (emails == null)
                writeInt(0)
            else {
                writeInt(1)
                // Inside run the receiver is the list, so size is its length, while writeInt still
                // resolves to the Parcel from the enclosing with.
                emails?.run {
                    writeInt(size)
                    this.forEach {
                        it.writeToParcel(out, flags)
                    }
                }
            }
            if (extras == null)
                writeInt(0)
            else {
                writeInt(1)
                extras?.writeToParcel(this, flags)
            }
            // writeString encodes null itself, so name and uuid carry no presence flag.
            writeString(name)
            if (phones == null)
                writeInt(0)
            else {
                writeInt(1)
                phones?.run {
                    writeInt(size)
                    this.forEach {
                        it.writeToParcel(out, flags)
                    }
                }
            }
            if (roles == null)
                writeInt(0)
            else {
                writeInt(1)
                roles?.run {
                    writeInt(size)
                    this.forEach {
                        it.writeToParcel(out, flags)
                    }
                }
            }
            if (socials == null)
                writeInt(0)
            else {
                writeInt(1)
                socials?.run {
                    writeInt(size)
                    this.forEach {
                        it.writeToParcel(out, flags)
                    }
                }
            }
            writeString(uuid)
            if (privacyTermsOptIns == null)
                writeInt(0)
            else {
                writeInt(1)
                privacyTermsOptIns?.writeToParcel(this, flags)
            }
        }
    }

    /**
     * The Android framework uses this class to rebuild instances from the stream that
     * writeToParcel produced.
     */
    class Creator : Parcelable.Creator<UserResponse> {
        override fun createFromParcel(parcel: Parcel): UserResponse {
            // Kotlin evaluates these arguments left to right, so each parcel read happens in
            // constructor order, which matches the write order.
            return UserResponse(
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else mutableListOf<Email>().apply {
                        repeat(parcel.readInt()) {
                            add(Email.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else Extras.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else mutableListOf<Phone>().apply {
                        repeat(parcel.readInt()) {
                            add(Phone.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else mutableListOf<Role>().apply {
                        repeat(parcel.readInt()) {
                            add(Role.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else mutableListOf<Social>().apply {
                        repeat(parcel.readInt()) {
                            add(Social.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PrivacyTermsOptIns.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Supplies typed arrays, filled with nulls, to framework code that unparcels arrays of
         * this class.
         */
        override fun newArray(size: Int): Array<UserResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserResponse> = Creator()
    }

}
