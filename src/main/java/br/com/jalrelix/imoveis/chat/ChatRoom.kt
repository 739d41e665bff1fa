/*
 * Holds one chat room record whose properties map to capitalized Firebase Realtime Database keys
 * through PropertyName, so records read from and written to the database use keys such as "RoomId"
 * while Kotlin code uses camelCase names. The same object moves between Android components as a
 * Parcelable, where the Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. getMapRoom turns the room into a key/value map that carries a server timestamp,
 * isValidRoom checks that the required fields are filled, and getUpdateAtWithText formats
 * updatedAt for display. Equality and hashing rely only on codImovel and roomId.
 */
package br.com.jalrelix.imoveis.chat

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat
import android.text.format.DateUtils
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.util.ViewUtils
import com.google.firebase.database.ServerValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

open class ChatRoom : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for the factory that rebuilds a ChatRoom from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<ChatRoom> = object : Parcelable.Creator<ChatRoom> {
            override fun createFromParcel(source: Parcel): ChatRoom {
                return ChatRoom(source)
            }

            override fun newArray(size: Int): Array<ChatRoom?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * PropertyName is placed on both getter and setter so that reading from and writing to the
     * database use the same capitalized key; annotating only one side would leave the other bound
     * to the Kotlin name.
     */
    var badge: Long? = null
        @com.google.firebase.database.PropertyName("Badge")
        get
        @com.google.firebase.database.PropertyName("Badge")
        set
    var codImovel: Long? = null
        @com.google.firebase.database.PropertyName("CodImovel")
        get
        @com.google.firebase.database.PropertyName("CodImovel")
        set
    var createdAt: Long? = null
        @com.google.firebase.database.PropertyName("CreatedAt")
        get
        @com.google.firebase.database.PropertyName("CreatedAt")
        set
    var custom1: String? = null
        @com.google.firebase.database.PropertyName("Custom1")
        get
        @com.google.firebase.database.PropertyName("Custom1")
        set
    var custom2: String? = null
        @com.google.firebase.database.PropertyName("Custom2")
        get
        @com.google.firebase.database.PropertyName("Custom2")
        set
    var custom3: String? = null
        @com.google.firebase.database.PropertyName("Custom3")
        get
        @com.google.firebase.database.PropertyName("Custom3")
        set
    var custom4: String? = null
        @com.google.firebase.database.PropertyName("Custom4")
        get
        @com.google.firebase.database.PropertyName("Custom4")
        set
    var custom5: String? = null
        @com.google.firebase.database.PropertyName("Custom5")
        get
        @com.google.firebase.database.PropertyName("Custom5")
        set
    var image: String? = null
        @com.google.firebase.database.PropertyName("Image")
        get
        @com.google.firebase.database.PropertyName("Image")
        set
    var isOpened: Boolean? = null
        @com.google.firebase.database.PropertyName("IsOpened")
        get
        @com.google.firebase.database.PropertyName("IsOpened")
        set
    var lastMessage: String? = null
        @com.google.firebase.database.PropertyName("LastMessage")
        get
        @com.google.firebase.database.PropertyName("LastMessage")
        set
    var operatorId: String? = null
        @com.google.firebase.database.PropertyName("OperatorId")
        get
        @com.google.firebase.database.PropertyName("OperatorId")
        set
    var operatorName: String? = null
        @com.google.firebase.database.PropertyName("OperatorName")
        get
        @com.google.firebase.database.PropertyName("OperatorName")
        set
    var operatorVisualized: Boolean? = null
        @com.google.firebase.database.PropertyName("OperatorVisualized")
        get
        @com.google.firebase.database.PropertyName("OperatorVisualized")
        set
    var rating: Long? = null
        @com.google.firebase.database.PropertyName("Rating")
        get
        @com.google.firebase.database.PropertyName("Rating")
        set
    var ratingMessage: String? = null
        @com.google.firebase.database.PropertyName("RatingMessage")
        get
        @com.google.firebase.database.PropertyName("RatingMessage")
        set
    var roomId: String? = null
        @com.google.firebase.database.PropertyName("RoomId")
        get
        @com.google.firebase.database.PropertyName("RoomId")
        set
    var updatedAt: Long? = null
        @com.google.firebase.database.PropertyName("UpdatedAt")
        get
        @com.google.firebase.database.PropertyName("UpdatedAt")
        set
    var userId: String? = null
        @com.google.firebase.database.PropertyName("UserId")
        get
        @com.google.firebase.database.PropertyName("UserId")
        set
    var userName: String? = null
        @com.google.firebase.database.PropertyName("UserName")
        get
        @com.google.firebase.database.PropertyName("UserName")
        set
    var wasAnswered: Boolean? = null
        @com.google.firebase.database.PropertyName("WasAnswered")
        get
        @com.google.firebase.database.PropertyName("WasAnswered")
        set
    var isHighlight: Boolean? = null
        @com.google.firebase.database.PropertyName("IsHighlight")
        get
        @com.google.firebase.database.PropertyName("IsHighlight")
        set

    /**
     * The empty constructor lets Firebase build an instance before filling it through the
     * annotated setters.
     */
    constructor()

    /**
     * Reads values back in the same sequence writeToParcel writes them, so adding or moving a
     * field means changing both methods together. Nullable numbers and flags do not survive the
     * round trip: a null badge comes back as 0 and a null isOpened as false, while strings keep
     * null.
     */
    constructor(`in`: Parcel) {
        this.badge = `in`.readLong()
        this.codImovel = `in`.readLong()
        this.createdAt = `in`.readLong()
        this.custom1 = `in`.readString()
        this.custom2 = `in`.readString()
        this.custom3 = `in`.readString()
        this.custom4 = `in`.readString()
        this.custom5 = `in`.readString()
        this.image = `in`.readString()
        // A stored byte of 1 becomes true and 0 becomes false; nothing marks whether the original
        // value was null.
        this.isOpened = `in`.readByte().toInt() != 0
        this.lastMessage = `in`.readString()
        this.operatorId = `in`.readString()
        this.operatorName = `in`.readString()
        this.operatorVisualized = `in`.readByte().toInt() != 0
        this.rating = `in`.readLong()
        this.ratingMessage = `in`.readString()
        this.roomId = `in`.readString()
        this.updatedAt = `in`.readLong()
        this.userId = `in`.readString()
        this.userName = `in`.readString()
        this.wasAnswered = `in`.readByte().toInt() != 0
        this.isHighlight = `in`.readByte().toInt() != 0
    }

    /**
     * No file descriptors are written into the Parcel, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeLong and writeByte take primitives, so nulls are replaced with 0 here; for example, a
     * room with rating null is read back with rating 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(badge ?: 0)
        dest.writeLong(codImovel ?: 0)
        dest.writeLong(createdAt ?: 0)
        dest.writeString(custom1)
        dest.writeString(custom2)
        dest.writeString(custom3)
        dest.writeString(custom4)
        dest.writeString(custom5)
        dest.writeString(image)
        // Comparing with true maps both null and false to 0.
        dest.writeByte((if (isOpened == true) 1 else 0).toByte())
        dest.writeString(lastMessage)
        dest.writeString(operatorId)
        dest.writeString(operatorName)
        dest.writeByte((if (operatorVisualized == true) 1 else 0).toByte())
        dest.writeLong(rating ?: 0)
        dest.writeString(ratingMessage)
        dest.writeString(roomId)
        dest.writeLong(updatedAt ?: 0)
        dest.writeString(userId)
        dest.writeString(userName)
        dest.writeByte((if (wasAnswered == true) 1 else 0).toByte())
        dest.writeByte((if (isHighlight == true) 1 else 0).toByte())
    }

    /**
     * Returns an empty string when updatedAt is null or formatting throws. If the timestamp falls
     * today, the time is shown as "HH:mm" on devices set to 24-hour format and as "hh:mm a"
     * otherwise. If it falls yesterday, the localized text from R.string.ontem is returned. Any
     * older timestamp is shown as "dd/MM/yy".
     */
    fun getUpdateAtWithText(context: Context): String {
        try {
            // let runs only when updatedAt is non-null; for null the block is skipped and
            // execution reaches the final empty return.
            updatedAt?.let {
                val valueUpdateAt = it
                val format24 = DateFormat.is24HourFormat(context)
                val patternDate = if (format24) "HH:mm" else "hh:mm a"
                val simpleDateFormat: SimpleDateFormat

                simpleDateFormat = when {
                    DateUtils.isToday(valueUpdateAt) -> SimpleDateFormat(patternDate, Locale.getDefault())
                    // Because let is inline, this return leaves getUpdateAtWithText itself and not
                    // only the lambda, so no formatter is built for the yesterday case.
                    ViewUtils.isYesterday(valueUpdateAt) -> return context.getString(R.string.ontem)
                    else -> SimpleDateFormat("dd/MM/yy", Locale.getDefault())
                }
                // Interprets updatedAt as milliseconds since the epoch, the unit Date expects.
                return simpleDateFormat.format(Date(valueUpdateAt))
            }
        } catch (e: Exception) {
            // Errors are handed to Crashlytics and the method falls through to the empty result.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }

        return ""
    }

    /**
     * Two rooms count as equal when codImovel and roomId match, even if their messages, badges or
     * flags differ, so a list or set treats an updated copy as the same room. Two rooms with both
     * ids null are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ChatRoom)
            return false
        if (codImovel != other.codImovel) return false
        return roomId == other.roomId
    }

    override fun hashCode(): Int {
        // A null id contributes 0. For example, with codImovel null the result is 31 * 0 plus the
        // hash of roomId, which is just the roomId hash. This stays consistent with equals because
        // both use the same two fields.
        var result = codImovel?.hashCode() ?: 0
        result = 31 * result + (roomId?.hashCode() ?: 0)
        return result
    }

    /**
     * Only non-null properties are put into the map, so absent values are left out instead of
     * being written as null. Keys match the PropertyName strings, so the map and annotated
     * deserialization refer to the same database fields.
     */
    fun getMapRoom(): HashMap<String, Any> {
        val mapContent = HashMap<String, Any>()
        this.badge?.let { mapContent.put("Badge", it) }
        this.codImovel?.let { mapContent.put("CodImovel", it) }
        this.createdAt?.let { mapContent.put("CreatedAt", it) }
        this.custom1?.let { mapContent.put("Custom1", it) }
        this.custom2?.let { mapContent.put("Custom2", it) }
        this.custom3?.let { mapContent.put("Custom3", it) }
        this.custom4?.let { mapContent.put("Custom4", it) }
        this.custom5?.let { mapContent.put("Custom5", it) }
        this.image?.let { mapContent.put("Image", it) }
        // IsHighlight goes into the map when set, even though isValidRoom does not require it.
        this.isHighlight?.let { mapContent.put("IsHighlight", it) }
        this.isOpened?.let { mapContent.put("IsOpened", it) }
        this.lastMessage?.let { mapContent.put("LastMessage", it) }
        this.operatorId?.let { mapContent.put("OperatorId", it) }
        this.operatorName?.let { mapContent.put("OperatorName", it) }
        this.operatorVisualized?.let { mapContent.put("OperatorVisualized", it) }
        this.rating?.let { mapContent.put("Rating", it) }
        this.ratingMessage?.let { mapContent.put("RatingMessage", it) }
        this.roomId?.let { mapContent.put("RoomId", it) }
        // UpdatedAt is always set by the server
        mapContent.put("UpdatedAt", ServerValue.TIMESTAMP)
        // The entry order in this method has no effect, since HashMap does not keep insertion
        // order.
        this.userId?.let { mapContent.put("UserId", it) }
        this.userName?.let { mapContent.put("UserName", it) }
        this.wasAnswered?.let { mapContent.put("WasAnswered", it) }
        return mapContent
    }

    /**
     * True only when every listed property is non-null. ratingMessage and isHighlight are not
     * checked, so a room missing either one still counts as valid. After a Parcel round trip, the
     * Long and Boolean properties are never null, so only the string properties can make this
     * false.
     */
    fun isValidRoom() : Boolean {
        return badge != null
                && codImovel != null
                && createdAt != null
                && custom1 != null
                && custom2 != null
                && custom3 != null
                && custom4 != null
                && custom5 != null
                && image != null
                && isOpened != null
                && lastMessage != null
                && operatorId != null
                && operatorName != null
                && operatorVisualized != null
                && rating != null
                && roomId != null
                && updatedAt != null
                && userId != null
                && userName != null
                && wasAnswered != null
    }
}
