/*
 * Parcelable suggestion entry passed between Android components. writeToParcel and the private
 * parcel constructor must keep the same field order: the icon and viewport are preceded by a 0/1
 * presence flag, and metadata by its entry count. CREATOR rebuilds items through that constructor.
 */
package com.jalderex.filter.autocomplete.view.suggestions

import android.os.Parcel
import android.os.Parcelable

import com.jalderex.filter.R
import com.jalderex.filter.autocomplete.domain.models.Viewport

data class SuggestionItem(
    val title: String,
    val subtitle: String?,
    val type: SuggestionType,
    val iconResId: Int? = R.drawable.autocomplete_ic_location,
    val refId: String?,
    val point: Pair<*, *>?,
    val viewPort: Viewport? = null,
    val metadata: Map<String, String> = mapOf(),
    val url: String? = null
) : Parcelable {

    @SuppressWarnings("ComplexMethod")
    private constructor(parcel: Parcel) : this(
        title = parcel.readString().orEmpty(),
        subtitle = parcel.readString(),
        type = SuggestionType.valueOf(parcel.readString().orEmpty()),
        iconResId = if (parcel.readInt() == 0) null else parcel.readInt(),
        refId = parcel.readString(),
        point = parcel.readSerializable() as? Pair<*, *>,
        viewPort = if (parcel.readInt() == 0) {
            null
        } else {
            Viewport.CREATOR.createFromParcel(parcel)
        },
        metadata = with(parcel) {
            val size = readInt()
            // Reads that many key/value string pairs; a null string becomes empty, and a repeated
            // key keeps its last value.
            return@with (0 until size).associate { readString().orEmpty() to readString().orEmpty() }
        },
        url = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // Stored by enum name; reading uses valueOf, so the name must match a SuggestionType
        // constant.
        parcel.writeString(type.name)
        parcel.run { if (iconResId == null) writeInt(0) else {
            writeInt(1)
            writeInt(iconResId)
            }
        }
        parcel.writeString(refId)
        // The point goes through Java serialization and is read back with a safe cast, so a
        // non-Pair value comes back as null.
        parcel.writeSerializable(point)
        parcel.run { if (viewPort == null) writeInt(0) else {
            writeInt(1); viewPort.writeToParcel(this, flags)
        }
        }
        parcel.writeInt(metadata.size)
        metadata.forEach { item ->
            parcel.writeString(item.key)
            parcel.writeString(item.value)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuggestionItem> {
        /**
         * Creates autocomplete item from a parcelable;
         */
        override fun createFromParcel(parcel: Parcel): SuggestionItem = SuggestionItem(parcel)

        override fun newArray(size: Int): Array<SuggestionItem?> = arrayOfNulls(size)
    }
}
