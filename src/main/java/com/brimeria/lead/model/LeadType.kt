/*
 * Enumerates lead types and parcels each constant by its name, restoring it through valueOf.
 */
package com.brimeria.lead.model

import android.os.Parcel
import android.os.Parcelable

enum class LeadType : Parcelable {
    WHATSAPP,
    EMAIL,
    PHONE_VIEW,
    CLICK_WHATSAPP_DEV_ENTP,
    CONTACT_FORM_DEV_ENTP,
    VISIT_REQUEST_DEV_UNI;

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // Writing the name lets the reader resolve the same constant regardless of ordinal.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadType> = Creator()
    }

    class Creator : Parcelable.Creator<LeadType> {
        override fun createFromParcel(parcel: Parcel): LeadType {
            // Throws if the parcel holds null or a name that matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LeadType?> {
            return arrayOfNulls(size)
        }
    }
}
