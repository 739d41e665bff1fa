/*
 * Rebuilds a scheduler model from a Parcel, with the type fixed per creator instance by its
 * constructor argument. createFromParcel and newArray branch on the same value, so any kind other
 * than 1 or 27 yields UserInfo from both. Reads must match the writer in order and type, and a
 * null where the !! expects a string throws.
 */
package creator

import android.os.Parcel
import android.os.Parcelable
import com.jalderex.rentalsscheduler.models.ScheduleInfo
import com.jalderex.rentalsscheduler.models.UserInfo
import com.jalderex.scheduler.data.model.StatusType
import com.jalderex.scheduler.features.appointment.model.AppointmentItem

/**
 * kind selects the type built: 1 an AppointmentItem, 27 a ScheduleInfo, 28 a UserInfo. Each reads its fields in the order
 * its writeToParcel writes them.
 */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // The seventh field comes back as a Serializable cast to Pair, the boolean travels as an
        // int where nonzero means true, and the status is stored by enum name, so an unknown name
        // makes valueOf throw.
        1 -> AppointmentItem(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readSerializable() as Pair<*, *>,
            parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0,
            StatusType.valueOf(parcel.readString()!!)
        )
        // Only the eleventh and twelfth strings may be null.
        27 -> ScheduleInfo(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(),
            parcel.readInt() != 0
        )
        else -> {
            // The three strings are read into locals first because the parcel holds them before
            // the flag, while UserInfo's constructor takes the flag before email.
            val phoneNumber = parcel.readString()!!
            val cpf = parcel.readString()!!
            val email = parcel.readString()!!
            UserInfo(phoneNumber, cpf, parcel.readInt() != 0, email)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        // The arrays' runtime element type is the model class, cast to Array<Any?> only for the
        // signature.
        1 -> arrayOfNulls<AppointmentItem>(size)
        27 -> arrayOfNulls<ScheduleInfo>(size)
        else -> arrayOfNulls<UserInfo>(size)
    } as Array<Any?>
}
