/*
 * Rebuilds one of three object types from a Parcel, chosen by the kind given at construction: 0
 * builds a zzo, 1 an AppointmentItem, and any other value a GoogleNowAuthState. Kind 0 and the
 * fallback read delimited records. DimensUnits supplies the end position, and each field is
 * introduced by an int header whose low 16 bits are its id. Fields are read by id until that end,
 * so their order in the parcel does not matter, and absent ids keep their initial values. Kind 1
 * reads bare values by position instead, so it relies on the writer using exactly the same order.
 * newArray switches on the same kind to pick the element type.
 */
package app.model.parcel

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.measurement.internal.zzo
import com.google.android.gms.search.GoogleNowAuthState
import com.jalderex.scheduler.data.model.StatusType
import com.jalderex.scheduler.features.appointment.model.AppointmentItem

import support.DimensUnits

/**
 * kind is fixed per instance, so one creator serves one type. The switches in createFromParcel and
 * newArray must map the same kind to the same type.
 */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            // The loop below stops once the parcel position reaches this value.
            val end = DimensUnits.readObjectEnd(parcel)
            // Any field whose id never appears keeps the value set here. Most strings and the list
            // start as null, and most numbers and flags start as 0 or false.
            var stringField2: String? = null
            var stringField3: String? = null
            var stringField4: String? = null
            var stringField5: String? = null
            var stringField8: String? = null
            var stringField12: String? = null
            var stringField19: String? = null
            var booleanObjectField21: Boolean? = null
            var listField23: ArrayList<String>? = null
            var stringField24: String? = null
            var stringField27: String? = null
            var stringField35: String? = null
            var longField6 = 0L
            var longField7 = 0L
            var longField13 = 0L
            var longField14 = 0L
            var longField22 = 0L
            var longField29 = 0L
            var longField34 = 0L
            // booleanField9 and booleanField16 start as true, so an absent id 9 or 16 reads as
            // true rather than false.
            var booleanField9 = true
            var booleanField16 = true
            var booleanField10 = false
            var intField15 = 0
            var booleanField18 = false
            var booleanField28 = false
            var intField32 = 0
            // An absent id 11 leaves -2147483648 here rather than 0.
            var longField11 = -2147483648L
            // These four strings start as the empty string rather than null, so an absent id gives
            // "" to zzo.
            var stringField25: String? = ""
            var stringField26: String? = ""
            var stringField31: String? = ""
            var stringField36: String? = ""
            // An absent id 30 leaves 100 here.
            var intField30 = 100
            // Fields are read by id until the end of the object; unknown ids are skipped
            while (parcel.dataPosition() < end) {
                // Only the low 16 bits pick the branch. The full header is passed on to each read
                // or skip helper.
                val header = parcel.readInt()
                // Ids 1, 17, 20 and 33, and any id above 36, have no branch and fall through to
                // skipField.
                when (header and 0xFFFF) {
                    2 -> stringField2 = DimensUnits.readStringField(header, parcel)
                    3 -> stringField3 = DimensUnits.readStringField(header, parcel)
                    4 -> stringField4 = DimensUnits.readStringField(header, parcel)
                    5 -> stringField5 = DimensUnits.readStringField(header, parcel)
                    6 -> longField6 = DimensUnits.readLongField(header, parcel)
                    7 -> longField7 = DimensUnits.readLongField(header, parcel)
                    8 -> stringField8 = DimensUnits.readStringField(header, parcel)
                    9 -> booleanField9 = DimensUnits.readBooleanField(header, parcel)
                    10 -> booleanField10 = DimensUnits.readBooleanField(header, parcel)
                    11 -> longField11 = DimensUnits.readLongField(header, parcel)
                    12 -> stringField12 = DimensUnits.readStringField(header, parcel)
                    13 -> longField13 = DimensUnits.readLongField(header, parcel)
                    14 -> longField14 = DimensUnits.readLongField(header, parcel)
                    15 -> intField15 = DimensUnits.readIntField(header, parcel)
                    16 -> booleanField16 = DimensUnits.readBooleanField(header, parcel)
                    18 -> booleanField18 = DimensUnits.readBooleanField(header, parcel)
                    19 -> stringField19 = DimensUnits.readStringField(header, parcel)
                    21 -> booleanObjectField21 = DimensUnits.readBooleanObjectField(header, parcel)
                    22 -> longField22 = DimensUnits.readLongField(header, parcel)
                    23 -> listField23 = DimensUnits.readListField(header, parcel)
                    24 -> stringField24 = DimensUnits.readStringField(header, parcel)
                    25 -> stringField25 = DimensUnits.readStringField(header, parcel)
                    26 -> stringField26 = DimensUnits.readStringField(header, parcel)
                    27 -> stringField27 = DimensUnits.readStringField(header, parcel)
                    28 -> booleanField28 = DimensUnits.readBooleanField(header, parcel)
                    29 -> longField29 = DimensUnits.readLongField(header, parcel)
                    30 -> intField30 = DimensUnits.readIntField(header, parcel)
                    31 -> stringField31 = DimensUnits.readStringField(header, parcel)
                    32 -> intField32 = DimensUnits.readIntField(header, parcel)
                    34 -> longField34 = DimensUnits.readLongField(header, parcel)
                    35 -> stringField35 = DimensUnits.readStringField(header, parcel)
                    36 -> stringField36 = DimensUnits.readStringField(header, parcel)
                    else -> DimensUnits.skipField(header, parcel)
                }
            }
            // Reached once the position is at or beyond end.
            DimensUnits.ensureAtEnd(end, parcel)
            // Arguments are positional, in ascending id order with the unhandled ids left out. A
            // new field must be read above and also placed here in its matching slot.
            zzo(
                stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8,
                booleanField9, booleanField10, longField11, stringField12, longField13, longField14, intField15,
                booleanField16, booleanField18, stringField19, booleanObjectField21, longField22, listField23,
                stringField24, stringField25, stringField26, stringField27, booleanField28, longField29, intField30,
                stringField31, intField32, longField34, stringField35, stringField36
            )
        }
        // Reads in strict order with no ids or end marker: six strings, a serialized Pair, two
        // strings, an int where any nonzero value means true, then a status name. A null status
        // string throws at !!, and a name that is not a StatusType constant makes valueOf throw
        // IllegalArgumentException.
        1 -> AppointmentItem(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readSerializable() as Pair<String, String>, parcel.readString(), parcel.readString(),
            parcel.readInt() != 0, StatusType.valueOf(parcel.readString()!!)
        )
        else -> {
            // Same id-driven loop as kind 0, with three fields: ids 1 and 2 are strings, and id 3
            // is a long that defaults to 0. Any other id is skipped.
            val end = DimensUnits.readObjectEnd(parcel)
            var stringField1: String? = null
            var longField3 = 0L
            var stringField2: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header and 0xFFFF) {
                    1 -> stringField1 = DimensUnits.readStringField(header, parcel)
                    2 -> stringField2 = DimensUnits.readStringField(header, parcel)
                    3 -> longField3 = DimensUnits.readLongField(header, parcel)
                    else -> DimensUnits.skipField(header, parcel)
                }
            }
            DimensUnits.ensureAtEnd(end, parcel)
            // Built with the no-argument constructor, then filled field by field, with ids 1, 2
            // and 3 going to d, e and f.
            val state = GoogleNowAuthState()
            state.d = stringField1
            state.e = stringField2
            state.f = longField3
            state
        }
    }

    /**
     * The suppression covers the final cast. Each branch creates an array typed to its class, and
     * the JVM accepts it as Array<Any?>, but storing an element of another type would throw
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<zzo>(size)
        1 -> arrayOfNulls<AppointmentItem>(size)
        else -> arrayOfNulls<GoogleNowAuthState>(size)
    } as Array<Any?>
}
