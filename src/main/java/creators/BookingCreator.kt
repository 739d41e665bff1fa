package creators

import android.os.Parcel
import android.os.Parcelable
import com.jalderex.scheduler.data.model.Booking

/**
 * kind 17 builds a Booking, reading its fields in the order Booking.writeToParcel writes them.
 */
class BookingCreator(private val kind: Int) : Parcelable.Creator<Booking> {
    override fun createFromParcel(parcel: Parcel): Booking = Booking(
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<Booking?> = arrayOfNulls(size)
}
