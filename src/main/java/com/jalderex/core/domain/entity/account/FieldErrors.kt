/*
 * A validation error response: a top-level error string plus a nullable list of nullable per-field
 * errors, each naming a field, its error and an objectName. The outer writeToParcel delegates each
 * non-null item to FieldError.writeToParcel. The outer Creator reads items back through
 * FieldError.CREATOR, so both levels must keep the same order. The layout is: error string, list
 * flag, size, then a flag and body for each item.
 */
package com.jalderex.core.domain.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FieldErrors(@SerializedName("error") var error: String? = "",
                       @SerializedName("fieldErrors") var fieldErrors: List<FieldError?>? = emptyList()) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(error)
        // The list and each of its items are preceded by a null flag
        val errors = fieldErrors
        if (errors == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size precedes the items so the reader knows how many flag-plus-item groups
            // follow; an empty list writes 1 then 0 and reads back as an empty list, not null.
            writeInt(errors.size)
            for (fieldError in errors) {
                if (fieldError == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    fieldError.writeToParcel(dest, flags)
                }
            }
        }
    }

    data class FieldError(@SerializedName("field") var field: String? = "",
                          @SerializedName("error") var error: String? = "",
                          @SerializedName("objectName") var objectName: String? = "") : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // Writes three strings in field, error, objectName order, which createFromParcel reads
            // back positionally.
            writeString(field)
            writeString(error)
            writeString(objectName)
        }

        class Creator : Parcelable.Creator<FieldError> {
            override fun createFromParcel(source: Parcel): FieldError = FieldError(
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<FieldError?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FieldError> = Creator()
        }
    }

    class Creator : Parcelable.Creator<FieldErrors> {
        override fun createFromParcel(source: Parcel): FieldErrors {
            val error = source.readString()
            val fieldErrors = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                // The list is presized to the parcelled count; for example, ints 1, 2, 0, 1
                // followed by three strings rebuild a two-item list of null and one FieldError.
                val list = ArrayList<FieldError?>(size)
                repeat(size) {
                    list.add(if (source.readInt() == 0) null else FieldError.CREATOR.createFromParcel(source))
                }
                list
            }
            return FieldErrors(error, fieldErrors)
        }

        override fun newArray(size: Int): Array<FieldErrors?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldErrors> = Creator()
    }
}
