/*
 * SlotHolder packs many unrelated small helpers into one class: two untyped slots, primary and
 * secondary, plus a kind code set by the constructor that fills them. Each method casts the slots
 * to the types it needs, so it works only on an instance built by the matching constructor. For
 * example, the holder record methods need kind 8, and releaseLock needs the kind 14 instance from
 * acquireFileLock; any other instance fails at the cast. Callback overrides that several kinds
 * share, such as onComplete(Task) and onError, branch on kind. Both slots are public mutable
 * fields, so kind 17 depends on callers filling them after construction.
 */
package app.dispatch2

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import android.view.View
import androidx.collection.SimpleArrayMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.DepthSortedSet
import androidx.compose.ui.text.input.OffsetMapping
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils.RelativePadding
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.work.impl.WorkDatabase
import anim.AnimatorCallbackListener
import banner.BannerEventCallback
import coil.request.CachePolicy
import coil.util.allowInexactSize
import coil.util.getDrawableCompat
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.NullRequestDataException
import coil.request.Options
import coil.size.Dimension
import coil.size.Scale
import display.size.Size
import com.bugsnag.android.NativeInterface
import com.bugsnag.android.Logger
import com.bumptech.glide.load.DataSource
import com.google.android.gms.internal.firebase_auth_api.zzacl
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.Preconditions
import com.google.firebase.auth.internal.GenericIdpActivity
import com.jalderex.filter.amenities.list.AmenityListItem
import components.ComponentHost
import disposables.DisposableHandle
import insets.InsetsPaddingListener
import io.reactivex.internal.disposables.DisposableHelper
import itemanimator.HolderInfo
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference
import keys.MutableKeyPair
import kotlin.jvm.internal.Ref
import listeners.ListenerHolder
import lookup.LookupResult
import messaging.MessagingComponent
import motion.AnimationCallback
import observers.CompletionObserver
import observers.ValueObserver
import recycler.HolderRecord
import registry.TaskSourceRegistry
import scheduling.ScheduledTaskState
import tracking.TaskSourceTracker

/** Multi-purpose holder whose behaviour is selected by [kind]. */
class SlotHolder(@JvmField var primary: Any?, @JvmField var secondary: Any?, @JvmField val kind: Int) :
    OffsetMapping, CompletionObserver, ValueObserver<Any?>, OnCompleteListener<Any?>, OnApplyWindowInsetsListener {

    /**
     * Kind 7: the old and new amenity lists go to primary and secondary, which areAmenitiesEqual
     * and areContentsEqual index into. Secondary may be null here, but both compare methods cast
     * it to a non-null List, so it must be set before either runs.
     */
    constructor(oldAmenities: ArrayList<*>, newAmenities: ArrayList<*>?) : this(oldAmenities, newAmenities, 7)

    /**
     * Kind 21: primary is the shared preferences file named below and secondary an empty in-memory
     * map of key to timestamp, which storeTimestamp fills and clearCache empties.
     */
    constructor(context: Context) : this(
        context.getSharedPreferences("com.google.android.gms.appid", 0),
        androidx.collection.ArrayMap<String?, Long>(0),
        21
    ) {
        val sharedPreferences = primary as SharedPreferences
        val noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context)
        // The marker lives in the no-backup directory, which Android leaves out of backups, so on
        // a restored install the preferences can come back while this file does not.
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // createNewFile returns false when the file appeared in between, and in that case
                // nothing is cleared.
                if (file.createNewFile()) {
                    // The emptiness read takes the same monitor as the @Synchronized methods, so
                    // it does not interleave with storeTimestamp or clearCache on this instance.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    // Preferences exist but the marker file did not: the app was restored from a backup
                    if (!empty) {
                        Log.i("FirebaseInstanceId", "App restored, clearing state")
                        clearCache()
                    }
                }
            } catch (e: IOException) {
                // The I/O error is only logged, and only when that log level is enabled;
                // construction still succeeds and the preferences are left as they are.
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    val message = e.message.toString()
                    Log.d("FirebaseInstanceId", "Error creating file in no backup dir: " + message)
                }
            }
        }
    }

    /**
     * Kind 18 keeps the id in primary and the callback in secondary. It then registers this
     * instance in the messaging component's listener map, keyed by itself, with a ListenerHolder
     * whose owner points back here.
     */
    constructor(anonymousId: String, bannerEventCallback: BannerEventCallback) : this(anonymousId, bannerEventCallback, 18) {
        val listeners = (ComponentHost.getDefault().getComponent(MessagingComponent::class.java) as MessagingComponent)
            .listenerManager.listeners
        val holder = ListenerHolder(1)
        holder.owner = this
        listeners.put(this, holder)
    }

    /**
     * Kind 10: primary is the logger that shouldDiscard writes to and secondary the enabled
     * release stages. A null set from NativeInterface becomes empty, which makes shouldDiscard
     * skip the release stage check.
     */
    constructor(logger: Logger?) : this(logger, NativeInterface.getEnabledReleaseStages() ?: emptySet<String>(), 10)

    /**
     * Kind 16: primary holds the system callbacks whose isOnline flag createOptions reads, and
     * secondary is overwritten below with the hardware bitmap service that createOptions queries.
     */
    constructor(imageLoader: coil.ImageLoader?, systemCallbacks: coil.util.SystemCallbacks?) : this(systemCallbacks, null, 16) {
        val sdkInt = Build.VERSION.SDK_INT
        // API 26 and 27 get LimitedFileDescriptorHardwareBitmapService. Other versions get ImmutableHardwareBitmapService(true) unless IS_DEVICE_BLOCKED forces it false.
        secondary = if (coil.util.IS_DEVICE_BLOCKED) {
            coil.util.ImmutableHardwareBitmapService(false)
        } else if (sdkInt != 26 && sdkInt != 27) {
            coil.util.ImmutableHardwareBitmapService(true)
        } else {
            coil.util.LimitedFileDescriptorHardwareBitmapService(null)
        }
    }

    /**
     * Kind 0: primary is the database and secondary a PreferenceWriter over it, used by
     * insertPreference; getLongPreference reads the same database.
     */
    constructor(workDatabase: WorkDatabase) : this(workDatabase, PreferenceWriter(workDatabase, 1), 0)

    /**
     * Kind 9: a fresh MutableKeyPair that onSuccess(first, second) overwrites, with the lookup
     * target returned from that call.
     */
    constructor(target: LookupResult?) : this(MutableKeyPair(0), target, 9)

    /**
     * Kind 23: the animator runs from 1 to 0 when reversed and from 0 to 1 otherwise. Secondary
     * starts null, so createAnimatorWithListener attaches no listener unless a callback is stored
     * there later.
     */
    constructor(reversed: Boolean) : this(
        if (reversed) ValueAnimator.ofFloat(1.0f, 0.0f) else ValueAnimator.ofFloat(0.0f, 1.0f),
        null,
        23
    )

    /**
     * Slot contents follow the kind: 3 gets a plain object in secondary, 5 an atomic reference for
     * onSubscribe plus a map, and 8 the record map and sparse array used by the holder record
     * methods. Kind 17 stays empty, and every other kind gets the pair of DepthSortedSet used by
     * the node methods.
     */
    constructor(kind: Int) : this(null, null, kind) {
        when (kind) {
            3 -> secondary = Any()
            5 -> {
                primary = AtomicReference<Any?>()
                secondary = androidx.collection.ArrayMap<Any?, Any?>(0)
            }
            8 -> {
                primary = SimpleArrayMap<Any?, Any?>()
                secondary = androidx.collection.LongSparseArray<Any?>()
            }
            // Kind 17 leaves both slots null, so onComplete(Task) can only run after primary is
            // set to the activity and secondary to the application id.
            17 -> {
            }
            else -> {
                primary = DepthSortedSet(false)
                secondary = DepthSortedSet(false)
            }
        }
    }

    /**
     * Kind 13: checkNotNull throws NullPointerException with the message "future" when future is
     * null, so cancel can rely on secondary being set.
     */
    constructor(task: ScheduledTaskState?, future: ScheduledFuture<*>?) : this(
        task,
        Preconditions.checkNotNull(future, "future"),
        13
    )

    /**
     * Kind 15 swaps the argument order: the data source goes to primary and the job to secondary.
     */
    constructor(engineTarget: com.bumptech.glide.load.engine.DecodeJob<*>?, dataSource: DataSource?) : this(dataSource, engineTarget, 15)

    /**
     * Kind 1 wraps the binder in a Messenger so sendMessage can post to it; the bundle is kept in
     * secondary.
     */
    constructor(binder: IBinder?, data: Bundle?) : this(Messenger(binder), data, 1)

    /**
     * Kind 17 opens the sign-in URI carried in task.result. Kind 19 and every other kind drop the
     * task's completion source from a shared set.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            17 -> {
                val intent = Intent("android.intent.action.VIEW")
                val activity = primary as GenericIdpActivity
                // If nothing on the device can handle a VIEW intent, the else branch below logs
                // and passes the application id to zzacl.zzb instead of opening anything.
                val resolveActivity = activity.packageManager.resolveActivity(intent, 0)
                val applicationId = secondary as String?
                if (resolveActivity != null) {
                    val queryIntentServices = activity.packageManager.queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
                    // With no Custom Tabs service installed, the URI opens in a plain browser
                    // window carrying the application id extra.
                    if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                        val browserIntent = Intent("android.intent.action.VIEW", task.result as Uri?)
                        browserIntent.putExtra("com.android.browser.application_id", applicationId)
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.")
                        browserIntent.addFlags(1073741824)
                        browserIntent.addFlags(268435456)
                        activity.startActivity(browserIntent)
                    } else {
                        val tabIntent = Intent("android.intent.action.VIEW")
                        // A fresh intent never carries the session extra, so this branch always
                        // runs and stores a null session binder, which marks the intent as a
                        // Custom Tabs launch.
                        if (!tabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            val extra = Bundle()
                            extra.putBinder("android.support.customtabs.extra.SESSION", null)
                            tabIntent.putExtras(extra)
                        }
                        tabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                        tabIntent.putExtras(Bundle())
                        tabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.")
                        tabIntent.setData(task.result as Uri?)
                        ContextCompat.startActivity(activity, tabIntent, null)
                    }
                } else {
                    Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
                    zzacl.zzb(activity, applicationId)
                }
            }
            // The registry's own lock guards its source set, so removal is serialized with any
            // other code synchronizing on that lock.
            19 -> {
                val registry = primary as TaskSourceRegistry
                val source = secondary as TaskCompletionSource<*>?
                synchronized(registry.lock) {
                    registry.sources.remove(source)
                }
            }
            else -> {
                // Every kind other than 17 and 19 lands here, so secondary must be a
                // TaskCompletionSource tracked by the tracker in primary.
                val tracker = primary as TaskSourceTracker
                val source = secondary as TaskCompletionSource<*>?
                synchronized(tracker.lock) {
                    tracker.sources.remove(source)
                }
            }
        }
    }

    /**
     * Forwards completion to the observer held in secondary; no kind check is made here.
     */
    override fun onComplete() {
        val observer = secondary as CompletionObserver
        observer.onComplete()
    }

    /**
     * Forwards the value unchanged to the observer in secondary.
     */
    override fun onSuccess(value: Any?) {
        val observer = secondary as ValueObserver<Any?>
        observer.onSuccess(value)
    }

    /**
     * Only for kind 9: stores both values in the shared pair, replacing the previous ones, and
     * returns the lookup target kept in secondary.
     */
    fun onSuccess(first: Any?, second: Any?): Any? {
        val pair = primary as MutableKeyPair
        pair.first = first
        pair.second = second
        return secondary
    }

    /**
     * Kind 11 holds a CompletionObserver and any other kind a ValueObserver; both receive the same
     * throwable.
     */
    override fun onError(th: Throwable) {
        when (kind) {
            11 -> {
                val observer = secondary as CompletionObserver
                observer.onError(th)
            }
            else -> {
                val observer = secondary as ValueObserver<Any?>
                observer.onError(th)
            }
        }
    }

    /**
     * Passes the atomic reference in primary, which the kind 5 constructor creates, together with
     * the new handle to DisposableHelper.c.
     */
    override fun onSubscribe(d: DisposableHandle) {
        DisposableHelper.c(primary as AtomicReference<DisposableHandle>, d)
    }

    // Maps a raw input offset to its offset in the formatted text
    override fun j(i: Int): Int {
        // Offsets shift in steps as separator characters are inserted. 0 stays 0, 1 and 2 gain 1,
        // 3 to 7 gain 3, 8 to 11 gain 4, and anything past 11 is clamped to 15; for example 5 maps
        // to 8.
        if (i <= 0) {
            return i
        }
        if (i <= 2) {
            return i + 1
        }
        if (i <= 7) {
            return i + 3
        }
        if (i <= 11) {
            return i + 4
        }
        return 15
    }

    // Maps an offset in the formatted text back to the raw input
    override fun e(i: Int): Int {
        // Offsets 0 and 1 are returned as is and 2 to 4 lose 1. Past that, the result depends on
        // the formatted string in primary and the raw text in secondary.
        if (i <= 1) {
            return i
        }
        if (i <= 4) {
            return i - 1
        }
        // Primary is a shared reference cell, so the formatted string is reread on each call and
        // may differ between calls.
        val formatted = primary as Ref.ObjectRef<String>
        val length = formatted.element.length
        val text = secondary as String
        // With a formatted length of 15 and raw text of 11 characters: 15 maps to 11, 10 maps to
        // 8, 14 (one before the end) maps to 11, and anything above 15 maps to 10.
        if (i == length) {
            return text.length
        }
        if (i < formatted.element.length - 1) {
            return i - 2
        }
        if (i < formatted.element.length) {
            return i - 3
        }
        return text.length - 1
    }

    /**
     * The stored padding is copied into a fresh RelativePadding on every call. The listener can
     * then adjust the copy while the padding in secondary keeps its initial values for the next
     * insets pass.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val padding = RelativePadding(0, 0, 0, 0)
        val initialPadding = secondary as RelativePadding
        padding.start = initialPadding.start
        padding.top = initialPadding.top
        padding.end = initialPadding.end
        padding.bottom = initialPadding.bottom
        val listener = primary as InsetsPaddingListener
        return listener.onApplyInsets(view, insets, padding)
    }

    /**
     * Returns null both when no row matches and when the stored long_value is SQL NULL; otherwise
     * it returns the first row's value.
     */
    fun getLongPreference(str: String?): Long? {
        val acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        acquire.f(1, str)
        val workDatabase = primary as WorkDatabase
        workDatabase.b()
        val query = workDatabase.n(acquire, null)
        try {
            var value: Long? = null
            if (query.moveToFirst() && !query.isNull(0)) {
                value = query.getLong(0)
            }
            return value
        } finally {
            query.close()
            acquire.g()
        }
    }

    /**
     * Kind 21 only. The first call for a key persists the current time, and later calls reuse the
     * stored value, so the creation time survives restarts.
     */
    @Synchronized
    fun storeTimestamp(str: String?) {
        var currentTimeMillis: Long = System.currentTimeMillis()
        val defaultSharedPreferences = primary as SharedPreferences
        if (!defaultSharedPreferences.contains(encodeCreateKey(str))) {
            val edit = defaultSharedPreferences.edit()
            edit.putString(encodeCreateKey(str), currentTimeMillis.toString())
            edit.commit()
        } else {
            // A stored value that is missing or not a number yields 0, not the current time; for
            // example a stored "abc" gives 0.
            val encodedTs = defaultSharedPreferences.getString(encodeCreateKey(str), null)
            currentTimeMillis = 0L
            if (encodedTs != null) {
                try {
                    currentTimeMillis = encodedTs.toLong()
                } catch (e: NumberFormatException) {
                }
            }
        }
        // Either way the chosen time is cached in the in-memory map, which clearCache empties
        // together with the preferences.
        val inMemoryTimestamps = secondary as androidx.collection.ArrayMap<String?, Long>
        inMemoryTimestamps.put(str, currentTimeMillis)
    }

    /**
     * Needs the DepthSortedSet pair from the kind constructor. With addToBoth, a is called on both
     * sets; otherwise a is called on secondary only when b on primary returns false.
     */
    fun addOrRemoveNode(node: LayoutNode?, addToBoth: Boolean) {
        val secondSet = secondary as DepthSortedSet
        val firstSet = primary as DepthSortedSet
        if (addToBoth) {
            firstSet.a(node)
            secondSet.a(node)
            return
        }
        if (!firstSet.b(node)) {
            secondSet.a(node)
        }
    }

    /**
     * b is called on primary first. Secondary is consulted only when primaryOnly is false and
     * primary's b returned false, because || short-circuits.
     */
    fun isNodeInEither(node: LayoutNode?, primaryOnly: Boolean): Boolean {
        val firstSet = primary as DepthSortedSet
        var contained: Boolean = firstSet.b(node)
        if (!primaryOnly) {
            val secondSet = secondary as DepthSortedSet
            contained = contained || secondSet.b(node)
        }
        return contained
    }

    /**
     * True when either set's c is non-empty; primary is checked first, and secondary only when
     * primary's is empty.
     */
    fun hasPendingItems(): Boolean {
        val firstSet = primary as DepthSortedSet
        if (!firstSet.c.isEmpty()) {
            return true
        }
        val secondSet = secondary as DepthSortedSet
        return !secondSet.c.isEmpty()
    }

    /**
     * Kind 13: the state flag is set before the future is cancelled, and the false argument means
     * a run already in progress is not interrupted.
     */
    fun cancel() {
        (primary as ScheduledTaskState).cancelled = true
        (secondary as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Kind 14 from acquireFileLock: the lock is released before its channel is closed, and an
     * IOException is logged but not rethrown.
     */
    fun releaseLock() {
        try {
            val lock = secondary as FileLock
            lock.release()
            val channel = primary as FileChannel
            channel.close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Kind 23: each call returns the same animator held in primary. When a callback is stored,
     * each call also adds another AnimatorCallbackListener bound to this holder, so repeated calls
     * stack listeners.
     */
    fun createAnimatorWithListener(): ValueAnimator {
        val callback = secondary as AnimationCallback?
        val valueAnimator = primary as ValueAnimator
        if (callback != null) {
            valueAnimator.addListener(AnimatorCallbackListener(this, 14))
        }
        return valueAnimator
    }

    /**
     * Kind 8: reuses the holder's record or takes one from HolderRecord.obtain. It then stores the
     * post info and sets bit 8, which consumeInfo(holder, 8) later reads and clears.
     */
    fun setPendingInfo(holder: ViewHolder?, info: HolderInfo?) {
        val records = primary as SimpleArrayMap<Any?, Any?>
        var record = records.get(holder) as HolderRecord?
        if (record == null) {
            record = HolderRecord.obtain()
            records.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    /**
     * Kind 8: returns null when the holder has no record or the requested bit is not set, without
     * validating the flag value.
     */
    fun consumeInfo(holder: ViewHolder?, flag: Int): HolderInfo? {
        val records = primary as SimpleArrayMap<Any?, Any?>
        val indexOfKey = records.indexOfKey(holder)
        if (indexOfKey < 0) {
            return null
        }
        val record = records.valueAt(indexOfKey) as HolderRecord?
        if (record != null) {
            val flags = record.flags
            if ((flags and flag) != 0) {
                // There is a flag set for the requested item, clear it and propagate
                val remaining: Int = flags and flag.inv()
                record.flags = remaining
                val info: HolderInfo?
                if (flag == 4) {
                    info = record.preInfo
                } else {
                    if (flag != 8) {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    info = record.postInfo
                }

                // Nothing left, recycle the record
                if ((remaining and 12) == 0) {
                    records.removeAt(indexOfKey)
                    record.flags = 0
                    record.preInfo = null
                    record.postInfo = null
                    HolderRecord.pool.release(record)
                }
                return info
            }
        }
        return null
    }

    /**
     * Kind 8: drops the holder from both structures. The sparse array is scanned from its highest
     * index down, and only the first entry whose value is this holder is marked.
     */
    fun removeItem(holder: ViewHolder?) {
        val oldChangedHolders = secondary as androidx.collection.LongSparseArray<Any?>
        var i = oldChangedHolders.h() - 1
        while (i >= 0) {
            if (holder !== oldChangedHolders.i(i)) {
                i--
                continue
            }
            val values = oldChangedHolders.f
            val deleted = androidx.collection.DELETED
            // An entry already equal to DELETED is left as is, so d is set only when a slot
            // actually changes.
            if (values[i] !== deleted) {
                values[i] = deleted
                oldChangedHolders.d = true
            }
            break
        }
        val records = primary as SimpleArrayMap<Any?, Any?>
        // The record, if any, is reset and returned to the pool, so a later obtain gets it blank.
        val record = records.remove(holder) as HolderRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            HolderRecord.pool.release(record)
        }
    }

    /**
     * Kind 8: clears only bit 1 of the holder's record. Bits 4 and 8 and the record itself stay,
     * and a holder without a record is ignored.
     */
    fun clearFlag(holder: ViewHolder?) {
        val records = primary as SimpleArrayMap<Any?, Any?>
        val record = records.get(holder) as HolderRecord?
        if (record == null) {
            return
        }
        record.flags = record.flags and 1.inv()
    }

    /**
     * Kind 7: compares the item id at index i of the old list with the one at index i2 of the new
     * list. Two null ids, or two entries whose item is null, count as equal.
     */
    fun areAmenitiesEqual(i: Int, i2: Int): Boolean {
        val firstList = primary as List<*>
        val second = (firstList[i] as AmenityListItem).item?.id
        val otherList = secondary as List<*>
        val third = (otherList[i2] as AmenityListItem).item?.id
        return second == third
    }

    /**
     * Uses the same id comparison as areAmenitiesEqual, so any two items with equal ids also count
     * as having the same contents.
     */
    fun areContentsEqual(i: Int, i2: Int): Boolean {
        val oldList = primary as List<*>
        val second = (oldList[i] as AmenityListItem).item?.id
        val newList = secondary as List<*>
        val third = (newList[i2] as AmenityListItem).item?.id
        return second == third
    }

    /**
     * Kind 21: clears the in-memory timestamps and every key in the preferences file, committing
     * synchronously under the instance monitor.
     */
    @Synchronized
    fun clearCache() {
        (secondary as androidx.collection.ArrayMap<*, *>).clear()
        (primary as SharedPreferences).edit().clear().commit()
    }

    /**
     * Kind 0: calls b and c on the database before the insert, and p only after the insert
     * succeeds. k runs in finally, so it also runs when insert throws and p was skipped.
     */
    fun insertPreference(entry: PreferenceEntry?) {
        val workDatabase = primary as WorkDatabase
        workDatabase.b()
        workDatabase.c()
        try {
            (secondary as PreferenceWriter).insert(entry)
            workDatabase.p()
        } finally {
            workDatabase.k()
        }
    }

    /**
     * Kind 16 only: the config check reads the hardware bitmap service in secondary and the policy
     * check reads the system callbacks in primary.
     */
    fun createOptions(request: ImageRequest, size: Size): Options {
        // ARGB_8888 replaces the requested config g in three cases: l is non-empty and g is not in
        // e_2.a, HARDWARE is requested but q is false, or HARDWARE is requested and c_2.a rejects the size.
        val config = if (!request.l.isEmpty() && !coil.util.VALID_TRANSFORMATION_CONFIGS.contains(request.g) ||
            request.g == Bitmap.Config.HARDWARE && (!request.q ||
            !(secondary as coil.util.HardwareBitmapService).allowHardwareMainThread(size))
        ) Bitmap.Config.ARGB_8888 else request.g
        // Policy v applies only while SystemCallbacks.isOnline is set; otherwise caching is DISABLED.
        val policy = if ((primary as coil.util.SystemCallbacks).isOnline) request.v else CachePolicy.DISABLED
        // RGB 565 is allowed only when r is set, l is empty and the chosen config is not ALPHA_8.
        val allowRgb565 = request.r && request.l.isEmpty() && config != Bitmap.Config.ALPHA_8
        // The request's scale C is used only when both dimensions of size are defined; otherwise
        // the scale is FIT, so an undefined width always gives FIT.
        val scale = if (size.a != Dimension.Undefined && size.b != Dimension.Undefined) request.C else Scale.FIT
        return Options(
            request.a, config, request.h, size, scale, request.allowInexactSize, allowRgb565, request.s, request.f,
            request.n, request.o, request.D, request.t, request.u, policy
        )
    }

    /**
     * Kind 1: arg1 is always 1, and a RemoteException from the messenger in primary propagates to
     * the caller.
     */
    @Throws(RemoteException::class)
    fun sendMessage(i: Int, bundle: Bundle?, messenger: Messenger?) {
        val obtain = Message.obtain()
        obtain.what = i
        obtain.arg1 = 1
        obtain.setData(bundle)
        obtain.replyTo = messenger
        (primary as Messenger).send(obtain)
    }

    // Reads the report header and tells whether the native report has to be discarded
    @Throws(IOException::class)
    fun shouldDiscard(jsonReader: JsonReader): Boolean {
        // Reads top-level fields until both app and exceptions have been handled or the object
        // ends. Either case returns false, so a header without a matching field is kept.
        jsonReader.beginObject()
        var appPending = true
        var exceptionsPending = true
        var discard: Boolean
        do {
            val hasNext = jsonReader.hasNext()
            discard = false
            if (!hasNext || !appPending && !exceptionsPending) {
                return false
            }
            when (jsonReader.nextName()) {
                "app" -> {
                    // An empty stage set skips the whole app value, so no release stage can cause
                    // a discard. With stages {"production"}, a releaseStage of "beta" discards the
                    // report.
                    val releaseStages = secondary as Collection<String?>
                    if (!releaseStages.isEmpty()) {
                        jsonReader.beginObject()
                        while (jsonReader.peek() != JsonToken.END_OBJECT) {
                            if (jsonReader.nextName() == "releaseStage") {
                                if (!releaseStages.contains(jsonReader.nextString())) {
                                    discard = true
                                    break
                                }
                            } else {
                                jsonReader.skipValue()
                            }
                        }
                        // After a mismatch the reader is left inside the app object, so the caller
                        // must not read it further once this returns true.
                        if (!discard) {
                            jsonReader.endObject()
                        }
                    } else {
                        jsonReader.skipValue()
                    }
                    appPending = false
                }
                "exceptions" -> {
                    // Each exception object is scanned for errorClass. The first class that
                    // NativeInterface.isDiscardErrorClass accepts ends both loops and is logged
                    // through the logger in primary.
                    jsonReader.beginArray()
                    exceptions@ while (true) {
                        if (jsonReader.peek() == JsonToken.END_ARRAY) {
                            jsonReader.endArray()
                            break
                        }
                        jsonReader.beginObject()
                        while (jsonReader.peek() != JsonToken.END_OBJECT) {
                            if (jsonReader.nextName() == "errorClass") {
                                if (NativeInterface.isDiscardErrorClass(jsonReader.nextString())) {
                                    (primary as Logger).d("Discarding native report due to errorClass")
                                    discard = true
                                    break@exceptions
                                }
                            } else {
                                jsonReader.skipValue()
                            }
                        }
                        jsonReader.endObject()
                    }
                    // An exceptions array with no matching class is consumed fully and marks that
                    // part as done.
                    exceptionsPending = false
                }
                else -> {
                    jsonReader.skipValue()
                }
            }
        } while (!discard)
        // Reached only after a branch set discard, which ends the loop.
        return true
    }

    companion object {
        /**
         * Opens generatefid.lock in the app's files directory and blocks in lock until an
         * exclusive lock on the file is obtained. It returns a kind 14 holder with the channel in
         * primary and the lock in secondary, as releaseLock expects.
         */
        @JvmStatic
        fun acquireFileLock(context: Context): SlotHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                val openedChannel = RandomAccessFile(file, "rw").channel
                channel = openedChannel
                lock = openedChannel.lock()
                return SlotHolder(openedChannel, lock, 14)
            } catch (th: Throwable) {
                // Only IOException, Error and OverlappingFileLockException are handled here; any
                // other throwable is rethrown before cleanup.
                if (th !is IOException && th !is Error && th !is OverlappingFileLockException) {
                    throw th
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", th)
                // Whatever was obtained before the failure is released or closed, ignoring further
                // I/O errors, and null tells the caller that no lock is held.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (e: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (e: IOException) {
                    }
                }
                return null
            }
        }

        /**
         * Appends "|S|cre", six characters, hence the extra capacity; "abc" gives "abc|S|cre", and
         * null gives "null|S|cre".
         */
        @JvmStatic
        fun encodeCreateKey(str: String?): String {
            val length = str.toString().length
            return StringBuilder(length + 6).append(str).append("|S|cre").toString()
        }

        /**
         * Joins the three parts with "|T|" and "|", four separator characters in all; "a", "b",
         * "c" gives "a|T|b|c", and null parts appear as "null".
         */
        @JvmStatic
        fun encodeTripleKey(str1: String?, str2: String?, str3: String?): String {
            val length1 = str1.toString().length
            val length2 = str2.toString().length
            val length3 = str3.toString().length
            val builder = StringBuilder(length1 + 4 + length2 + length3)
            builder.append(str1)
            builder.append("|T|")
            builder.append(str2)
            builder.append("|")
            return builder.append(str3).toString()
        }

        /**
         * For NullRequestDataException the drawable from K, J and M.l is tried first, and the one
         * from I, H and M.k is the fallback. Any other error goes straight to I, H and M.k, and
         * the drawable may still be null.
         */
        @JvmStatic
        fun createErrorResult(request: ImageRequest, th: Throwable): ErrorResult {
            var drawable: Drawable?
            if (th is NullRequestDataException) {
                drawable = request.getDrawableCompat(request.K, request.J, request.M.l)
                if (drawable == null) {
                    drawable = request.getDrawableCompat(request.I, request.H, request.M.k)
                }
            } else {
                drawable = request.getDrawableCompat(request.I, request.H, request.M.k)
            }
            return ErrorResult(drawable, request, th)
        }
    }
}
