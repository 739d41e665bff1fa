/*
 * An email address with a nullable verified flag, which Gson fills from JSON and Android passes
 * between components as a Parcelable. writeToParcel and Creator.createFromParcel share one
 * positional layout: the email string, then a presence int, then the verified int only when it is
 * present.
 */
package com.jalderex.core.domain.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Email(@SerializedName("email") var email: String? = "",
                 @SerializedName("verified") var verified: Boolean? = false) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(email)
        // A leading flag marks whether the nullable value follows
        val isVerified = verified
        if (isVerified == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isVerified) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<Email> {
        /**
         * Reads the email, then a flag: 0 gives a null verified; otherwise the next int is read
         * and any non-zero value means true. For example, ints 1, 0 give false.
         */
        override fun createFromParcel(source: Parcel): Email = Email(
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0
        )

        override fun newArray(size: Int): Array<Email?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Email> = Creator()
    }
}
