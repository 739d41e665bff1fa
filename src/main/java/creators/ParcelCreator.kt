package creators

import android.os.Parcel
import android.os.Parcelable
import com.jallelin.resultpage.domain.DeduplicationData

/**
 * Parcel creator of the result page's models, picked by kind: 2 is DeduplicationData, read in the
 * order its writeToParcel writes (int, string, string, int).
 */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        2 -> {
            val listingPosition = parcel.readInt()
            val sourceId = parcel.readString().orEmpty()
            val refListingId = parcel.readString().orEmpty()
            DeduplicationData(sourceId, listingPosition, parcel.readInt(), refListingId)
        }
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        2 -> arrayOfNulls<DeduplicationData>(size)
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as Array<T?>
}
