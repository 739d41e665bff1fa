/*
 * TypedHolder packs many unrelated roles into one class: the constructor chosen decides what the
 * untyped slots primary, secondary and tertiary hold, and each method casts those slots to the
 * types its own constructor stored. A method called on an instance built by a different
 * constructor fails with a ClassCastException or NullPointerException. The roles include a
 * RecyclerView child helper that keeps a hidden-view list and a bucket of flags, reflective method
 * lookup and invocation, an image source that rewinds a file descriptor between header parsers,
 * and a request-body converter. Others are gRPC stream callbacks that hand work to the call's
 * executor, a chain of name and byte entries sized and written for a constant table, and lifecycle
 * event posting.
 */
package app.fingerprint.request

import analytics.EventMapper
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import bytecode.ByteWriter
import bytecode.ConstantTable
import cache.CacheLoader
import calls.ClosedTask
import calls.DaylightState
import calls.ListenerTask
import calls.MessageProducer
import calls.ReadyTask
import calls.RpcCall
import calls.StreamListener
import com.bumptech.glide.load.ImageHeaderParser
import com.google.firebase.encoders.EncodingException
import com.google.firebase.installations.remote.TokenResult
import converters.BodySerializer
import descriptors.FileDescriptorRewinder
import encoders.EncoderContext
import encoding.ObjectValueEncoder
import encoding.ValueEncoder
import executors.MainThreadExecutor
import formats.TextFormat
import functions.Mapper
import functions.PairConsumer
import headers.HeaderParser
import images.ImageSource
import io.grpc.MethodDescriptor
import io.grpc.Status
import io.grpc.internal.ClientStreamListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import listeners.ListenerRegistry
import masks.MaskModel
import network.ResponseCallback
import observers.RegistryListener
import okhttp3.MediaType
import okhttp3.RequestBody
import pools.BufferPool
import recycler.ChildBucket
import recycler.ChildHelperCallback
import reporting.CrashReporter
import retrofit2.Converter
import rpc.CallListener
import rpc.CallMetadata
import rpc.CallStatus
import tasks.SequentialExecutor
import tokens.InstallationToken
import tracing.Tracer

/**
 * Holds up to three values whose meaning depends on [tag]; each constructor sets up one role.
 */
open class TypedHolder : SaveableStateRegistry.Entry, StreamListener, Converter<Any?, Any?>, ImageSource, ResponseCallback, PairConsumer {
    /**
     * Set by every constructor; within this class only toString reads it, and only the value 8
     * (the child-helper role) changes its output.
     */
    @JvmField
    val tag: Int

    /**
     * The type of each slot depends on the constructor that ran, and methods cast without
     * checking.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Leaves all three slots null for the caller to fill. findMethod expects a return Class in
     * primary, a method name in secondary and argument types in tertiary. The entry chain expects
     * a name in primary, bytes in secondary and the next holder in tertiary.
     */
    constructor(tag: Int) {
        this.tag = tag
    }

    /**
     * Stores the three values exactly as given.
     */
    constructor(tag: Int, primary: Any?, secondary: Any?, tertiary: Any?) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Tag 0; a new single-thread executor is created for every instance built this way.
     */
    constructor(fileCache: FileCache?, executor: CacheLoader?) {
        tag = 0
        primary = fileCache
        secondary = executor
        tertiary = Executors.newSingleThreadExecutor()
    }

    constructor(fileName: String?) {
        tag = 10
        primary = fileName
    }

    /**
     * Tag 23; the argument named fileName goes to tertiary, while the string and list are passed
     * back to its u in onResponse.
     */
    constructor(
        fileName: com.google.android.gms.measurement.internal.b_2?,
        primary: String?,
        secondary: ArrayList<*>?
    ) {
        tag = 23
        this.primary = primary
        this.secondary = secondary
        tertiary = fileName
    }

    /**
     * Tag 13, the shape that clearAndReport reads.
     */
    constructor(
        data: com.jalderex.analytics.provider.data.local.storage.b_2?,
        cacheFile: EventMapper?,
        crashReporter: CrashReporter
    ) {
        tag = 13
        primary = data
        secondary = cacheFile
        tertiary = crashReporter
    }

    /**
     * Tag 18, the shape that convert reads.
     */
    constructor(contentType: MediaType, context: kotlinx.serialization.SerializationStrategy<*>?, serializer: BodySerializer) {
        tag = 18
        primary = contentType
        secondary = context
        tertiary = serializer
    }

    /**
     * Tag 21; tertiary keeps the input, and index i of both new lists holds the path and opacity
     * animations of entry i. An empty input gives two empty lists, and a non-MaskModel entry
     * throws ClassCastException.
     */
    constructor(healthChecks: List<*>) {
        tag = 21
        tertiary = healthChecks
        val animations = ArrayList<Any?>(healthChecks.size)
        val opacityAnimations = ArrayList<Any?>(healthChecks.size)
        primary = animations
        secondary = opacityAnimations
        for (i in healthChecks.indices) {
            animations.add((healthChecks[i] as MaskModel).path.createAnimation())
            val opacity = (healthChecks[i] as MaskModel).opacity
            opacityAnimations.add(opacity.createAnimation())
        }
    }

    /**
     * Tag 5; the no-argument Handler binds to the current thread's Looper, so this constructor
     * must run on a thread that has one.
     */
    constructor(provider: LifecycleOwner) {
        tag = 5
        this.primary = LifecycleRegistry(provider)
        this.secondary = Handler()
    }

    /**
     * Tag 9; the MainThreadExecutor is handed this instance before primary has been assigned.
     */
    constructor(targetExecutor: ExecutorService?) {
        tag = 9
        secondary = Handler(Looper.getMainLooper())
        tertiary = MainThreadExecutor(this, 1)
        primary = SequentialExecutor(targetExecutor)
    }

    /**
     * Tag 4; each weak map drops an entry once its key is no longer strongly reachable.
     */
    constructor() {
        tag = 4
        primary = java.util.WeakHashMap<Any, Any>()
        secondary = java.util.WeakHashMap<Any, Any>()
        tertiary = java.util.WeakHashMap<Any, Any>()
    }

    /**
     * Tag 8; the bucket starts from 0 and the hidden list starts empty.
     */
    constructor(frameManager: ChildHelperCallback?) {
        this.tag = 8
        primary = frameManager
        secondary = ChildBucket(0)
        tertiary = ArrayList<View>()
    }

    constructor(context: Context?, locationListener: LocationManager?) {
        tag = 15
        this.tertiary = DaylightState()
        this.primary = context
        this.secondary = locationListener
    }

    /**
     * Tag 20; the pool and parsers are checked for null before they are stored, and the descriptor
     * is wrapped so each read can start again from the beginning.
     */
    constructor(
        fileDescriptor: ParcelFileDescriptor?, parsers: List<*>?, byteArrayPool: BufferPool?
    ) {
        tag = 20
        androidx.work.MadMetricsEvent.checkNotNull(byteArrayPool, "Argument must not be null")
        primary = byteArrayPool
        androidx.work.MadMetricsEvent.checkNotNull(parsers, "Argument must not be null")
        secondary = parsers
        tertiary = FileDescriptorRewinder(fileDescriptor)
    }

    /**
     * Tag 1; the listener argument is not stored.
     */
    constructor(target: ListenerRegistry?, listener: com.bumptech.glide.f_2?) {
        this.tag = 1
        this.tertiary = target
    }

    /**
     * Tag 14; the observer is checked for null, and tertiary keeps the call that the stream
     * callbacks dispatch on.
     */
    constructor(listener: RpcCall?, interceptors: CallListener?) {
        this.tag = 14
        this.tertiary = listener
        com.google.common.base.Preconditions.checkNotNull(interceptors, "observer")
        this.primary = interceptors
    }

    /**
     * The child is appended without a duplicate check, so hiding it twice adds two entries.
     */
    fun hideView(child: View) {
        (tertiary as ArrayList<View>).add(child)
        val callback = primary as ChildHelperCallback
        val vh = RecyclerView.K(child)
        if (vh != null) {
            // If vh.q is -1, the item view's current importantForAccessibility is copied into vh.p
            // instead; unhideView restores whatever is saved in vh.p.
            val pendingState = vh.q
            val itemView = vh.a
            if (pendingState != -1) {
                vh.p = pendingState
            } else {
                vh.p = itemView.importantForAccessibility
            }
            val recyclerView = callback.recyclerView
            // 4 hides the item and its descendants from accessibility services
            if (recyclerView.O()) {
                // When recyclerView.O() is true, the value goes into vh.q and vh is queued in O0
                // rather than being applied to the view now.
                vh.q = 4
                recyclerView.O0.add(vh)
            } else {
                itemView.importantForAccessibility = 4
            }
        }
    }

    /**
     * Looks up the method each time through findMethod. A missing method becomes an
     * AssertionError, an IllegalAccessException is wrapped in an AssertionError, and an
     * InvocationTargetException propagates unchanged.
     */
    fun invokeMethod(remoteRoot: Any, vararg args: Any?): Any? {
        val method = findMethod(remoteRoot.javaClass)
            ?: throw AssertionError("Method ${secondary as String?} not supported for object $remoteRoot")
        try {
            return method.invoke(remoteRoot, *args)
        } catch (e: IllegalAccessException) {
            val ae = AssertionError("Unexpectedly could not call: $method")
            ae.initCause(e)
            throw ae
        }
    }

    /**
     * A missing method or an IllegalAccessException does nothing. A RuntimeException thrown by the
     * target is rethrown unwrapped, and any other throwable is wrapped in an AssertionError.
     */
    fun invokeOptionalWithoutCheckedException(remoteRoot: Any, vararg args: Any?) {
        try {
            val method = findMethod(remoteRoot.javaClass)
            if (method != null) {
                try {
                    method.invoke(remoteRoot, *args)
                } catch (ignored: IllegalAccessException) {
                }
            }
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            }
            val ae = AssertionError("Unexpected exception")
            ae.initCause(targetException)
            throw ae
        }
    }

    /**
     * Unwraps failures the same way as the optional variant, but returns the result and still
     * fails when the method is missing.
     */
    fun invokeWithoutCheckedException(remoteRoot: Any, vararg args: Any?): Any? {
        try {
            return invokeMethod(remoteRoot, *args)
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            }
            val ae = AssertionError("Unexpected exception")
            ae.initCause(targetException)
            throw ae
        }
    }

    fun isHidden(child: View): Boolean {
        // Linear search using equals.
        return (tertiary as ArrayList<View>).contains(child)
    }

    /**
     * Deletes the directory tree at storage.a while holding the storage object's monitor, so other
     * code that locks the same object cannot interleave. A deletion failure is ignored, and the
     * exception is reported either way.
     */
    fun clearAndReport(fileName: Exception) {
        val storage = primary as com.jalderex.analytics.provider.data.local.storage.b_2
        synchronized(storage) {
            try {
                File(storage.a).deleteRecursively()
            } catch (e: Exception) {
            }
        }
        (tertiary as CrashReporter).report(fileName)
    }

    fun postAtFrontOfQueue(event: Lifecycle.Event) {
        (tertiary as androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable?)?.run()
        val runnable = androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable(primary as LifecycleRegistry, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    fun unhideView(child: View) {
        // Only a child actually found in the hidden list is restored; remove drops one occurrence.
        if ((tertiary as ArrayList<View>).remove(child)) {
            val callback = primary as ChildHelperCallback
            val vh = RecyclerView.K(child)
            if (vh != null) {
                val originalState = vh.p
                val recyclerView = callback.recyclerView
                if (recyclerView.O()) {
                    // Puts the value saved in vh.p back, either queued through vh.q and O0 or
                    // written straight to the view, then resets vh.p to 0.
                    vh.q = originalState
                    recyclerView.O0.add(vh)
                } else {
                    vh.a.importantForAccessibility = originalState
                }
                vh.p = 0
            }
        }
    }

    /**
     * Removes the whole list for the key and puts it back only if other providers remain, so no
     * empty list is left behind. For example, [a, b] minus a stores [b], while [a] minus a removes
     * the key.
     */
    override fun unregister() {
        val registry = primary as androidx.compose.runtime.saveable.SaveableStateRegistryImpl
        val handlerMap = registry.valueProviders as MutableMap<Any?, Any?>
        val event = secondary as String?
        val list = handlerMap.remove(event) as MutableList<Any?>?
        list?.remove(tertiary)
        if (list != null && list.isNotEmpty()) {
            (registry.valueProviders as MutableMap<Any?, Any?>)[event] = list
        }
    }

    override fun messagesAvailable(producer: MessageProducer?) {
        val call = tertiary as RpcCall
        Tracer.startTask()
        Tracer.attachTag()
        Tracer.linkOut()
        // The listener work runs on the call's executor with the producer, not on the thread that
        // reported the messages.
        call.callExecutor.execute(ListenerTask(this, producer))
    }

    /**
     * Groups inputs into the map: tertiary derives the key, primary creates the collection the
     * first time a key appears, and secondary maps the stored value. With a length key and
     * identity values, "ab" then "cd" gives {2=[ab, cd]}.
     */
    override fun accept(list: Any?, input: Any?) {
        val map = list as MutableMap<Any?, Any?>
        val key = (tertiary as Mapper).apply(input)
        var value = map[key] as MutableCollection<Any?>?
        if (value == null) {
            value = (primary as Mapper).apply(key) as MutableCollection<Any?>
            map[key] = value
        }
        value.add((secondary as Mapper).apply(input))
    }

    /**
     * Follows the chain through tertiary and registers each name in the table as a side effect.
     * Entries of 10 and 0 bytes give (10 + 6) + (0 + 6) = 22, which matches what writeTo emits.
     */
    fun computeSize(table: ConstantTable): Int {
        var size = 0
        var entry: TypedHolder? = this
        while (entry != null) {
            table.addUtf8(entry.primary as String?)
            // 2 bytes for the name index and 4 for the length
            size += (entry.secondary as ByteArray).size + 6
            entry = entry.tertiary as TypedHolder?
        }
        return size
    }

    /**
     * Writes each entry as the table index of its name, the content length, then the content
     * bytes, following the same chain as computeSize.
     */
    fun writeTo(table: ConstantTable, writer: ByteWriter) {
        var entry: TypedHolder? = this
        while (entry != null) {
            val content = entry.secondary as ByteArray
            val length = content.size
            writer.putShort(table.addUtf8(entry.primary as String?))
            writer.putInt(length)
            writer.putBytes(0, length, content)
            entry = entry.tertiary as TypedHolder?
        }
    }

    /**
     * The serializer's format must be a TextFormat, or the cast throws; the encoded string becomes
     * a body with the stored media type.
     */
    override fun convert(value: Any?): RequestBody {
        val serializer = tertiary as BodySerializer
        val mediaType = primary as MediaType
        val saver = secondary as kotlinx.serialization.SerializationStrategy<Any?>
        val body: RequestBody = RequestBody.create(
            mediaType,
            (serializer.format as TextFormat).encodeToString(saver, value)
        )
        return body
    }

    /**
     * Tries the parsers in order, each reading a fresh buffered stream from the rewound
     * descriptor; the first result other than -1 wins. The finally block closes the stream and
     * rewinds again so the next reader starts at the beginning. An empty parser list returns -1.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val rewinder = tertiary as FileDescriptorRewinder
        val pool = primary as BufferPool
        val parsers = secondary as List<*>
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as HeaderParser
            var stream: com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream? = null
            val orientation = try {
                stream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(
                    FileInputStream(rewinder.rewindAndGet().fileDescriptor), pool
                )
                parser.getOrientation(stream, pool)
            } finally {
                try {
                    stream?.close()
                } catch (ignored: IOException) {
                }
                rewinder.rewindAndGet()
            }
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    fun addViewAt(child: View, index: Int, preventViewReuse: Boolean) {
        val callback = primary as ChildHelperCallback
        // A negative index appends after all attached children; otherwise the visible index is
        // mapped to an absolute position.
        val currentCount = if (index < 0) callback.recyclerView.childCount else getChildIndex(index)
        (secondary as ChildBucket).insert(currentCount, preventViewReuse)
        if (preventViewReuse) {
            hideView(child)
        }
        val recyclerView = callback.recyclerView
        recyclerView.addView(child, currentCount)
        val vh = RecyclerView.K(child)
        val adapter = recyclerView.p
        if (adapter != null && vh != null) {
            // vh is passed to the adapter's o only when both are present.
            adapter.o(vh)
        }
        val listeners = recyclerView.F
        if (listeners != null) {
            // Each listener in F repeats the same check that the child's layout params are
            // match_parent in both dimensions.
            for (i in listeners.size - 1 downTo 0) {
                val lp: ViewGroup.MarginLayoutParams = child.layoutParams as RecyclerView.LayoutParams
                if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT || lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                    throw IllegalStateException("Pages must fill the whole ViewPager2 (use match_parent)")
                }
            }
        }
    }

    override fun headersRead(headers: CallMetadata?) {
        val call = tertiary as RpcCall
        Tracer.startTask()
        Tracer.attachTag()
        Tracer.linkOut()
        // Hands the headers to the call's executor, the same way messagesAvailable does.
        call.callExecutor.execute(ListenerTask(this, headers))
    }

    fun attachViewAt(child: View, index: Int, layoutParams: ViewGroup.LayoutParams?, preventViewReuse: Boolean) {
        val callback = primary as ChildHelperCallback
        val currentCount = if (index < 0) callback.recyclerView.childCount else getChildIndex(index)
        (secondary as ChildBucket).insert(currentCount, preventViewReuse)
        if (preventViewReuse) {
            hideView(child)
        }
        val vh = RecyclerView.K(child)
        val recyclerView = callback.recyclerView
        if (vh != null) {
            // Throws unless vh.l() or vh.q() is true.
            if (!vh.l() && !vh.q()) {
                throw IllegalArgumentException("Called attach on a child which is not detached: " + vh + recyclerView.A())
            }
            // Clears bit 0x100, the same bit detachViewAt sets with vh.b(256).
            vh.j = vh.j and 0x100.inv()
        }
        RecyclerView.a(recyclerView, child, currentCount, layoutParams)
    }

    /**
     * The progress value is ignored; the status and trailers go through dispatchCall.
     */
    override fun closed(status: CallStatus, progress: ClientStreamListener.RpcProgress?, trailers: CallMetadata) {
        Tracer.startTask()
        Tracer.attachTag()
        dispatchCall(status, trailers)
    }

    override fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        // Rewinds first, so reads by the header parsers do not shift where decoding starts.
        return BitmapFactory.decodeFileDescriptor(
            (tertiary as FileDescriptorRewinder).rewindAndGet().fileDescriptor,
            null,
            options
        )
    }

    /**
     * Does nothing for this source.
     */
    override fun stopGrowingBuffers() {
    }

    /**
     * Works like getImageOrientation, using UNKNOWN instead of -1 to mean that no parser
     * recognised the data.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val rewinder = tertiary as FileDescriptorRewinder
        val pool = primary as BufferPool
        val parsers = secondary as List<*>
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as HeaderParser
            var stream: com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream? = null
            val type = try {
                stream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(
                    FileInputStream(rewinder.rewindAndGet().fileDescriptor), pool
                )
                parser.getType(stream)
            } finally {
                try {
                    stream?.close()
                } catch (ignored: IOException) {
                }
                rewinder.rewindAndGet()
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    /**
     * Other method types queue a ReadyTask on the call's executor.
     */
    override fun onReady() {
        val call = tertiary as RpcCall
        val type = call.method.type
        // Unary and server-streaming calls never dispatch readiness
        if (type != MethodDescriptor.MethodType.UNARY && type != MethodDescriptor.MethodType.SERVER_STREAMING) {
            Tracer.startTask()
            Tracer.attachTag()
            Tracer.linkOut()
            call.callExecutor.execute(ReadyTask(this))
        }
    }

    /**
     * The message and metadata are dropped; true, the status, cause and data, plus the stored
     * string and list, go to tertiary's u.
     */
    override fun onResponse(message: String?, status: Int, cause: Throwable?, data: ByteArray?, metadata: Map<*, *>?) {
        (tertiary as com.google.android.gms.measurement.internal.b_2).u(
            true, status, cause, data, primary as String?, secondary as List<*>?
        )
    }

    /**
     * Only the expiration timestamp is required, and a null token or response code passes. A
     * missing timestamp gives the message "Missing required properties: tokenExpirationTimestamp".
     */
    fun buildTokenResult(): InstallationToken {
        var missing = ""
        if (secondary as Long? == null) {
            missing += " tokenExpirationTimestamp"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return InstallationToken(
            primary as String?,
            secondary as Long?,
            tertiary as TokenResult.ResponseCode?
        )
    }

    /**
     * Does nothing when the listener is null or the key is null or empty. Under the map's lock it
     * gets or creates the key's set, so registering the same listener twice keeps one entry.
     */
    fun registerListener() {
        val sessions = primary as RegistryListener?
        val queue = secondary as String?
        if (sessions != null && !TextUtils.isEmpty(queue)) {
            val listenersByKey = (tertiary as ListenerRegistry).listenersByKey as MutableMap<Any?, Any?>
            synchronized(listenersByKey) {
                val set: MutableSet<Any?>
                if (listenersByKey.containsKey(queue)) {
                    set = listenersByKey[queue] as MutableSet<Any?>
                } else {
                    set = HashSet()
                    listenersByKey[queue] = set
                }
                if (!set.contains(sessions)) {
                    set.add(sessions)
                }
            }
        }
    }

    fun dispatchCall(addRequest: CallStatus, incomingCall: CallMetadata) {
        val call = tertiary as RpcCall
        val deadline = call.callOptions.deadline
        var status = addRequest
        var trailers = incomingCall
        // A CANCELLED status on an expired deadline is rewritten as DEADLINE_EXCEEDED with the
        // stream's timeout text and empty trailers; every other status passes through unchanged.
        if (status.code == Status.Code.CANCELLED && deadline != null && deadline.isExpired()) {
            val insight = androidx.compose.ui.graphics.vector.g_2(4)
            call.stream.appendTimeoutInsight(insight)
            status = CallStatus.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. $insight")
            trailers = CallMetadata()
        }
        Tracer.linkOut()
        // The close is delivered on the call's executor.
        call.callExecutor.execute(ClosedTask(this, status, trailers))
    }

    fun detachViewAt(offset: Int) {
        val viewIndex = getChildIndex(offset)
        (secondary as ChildBucket).remove(viewIndex)
        val recyclerView = (primary as ChildHelperCallback).recyclerView
        val view = recyclerView.getChildAt(viewIndex)
        if (view != null) {
            val vh = RecyclerView.K(view)
            if (vh != null) {
                // Throws when vh.l() is true and vh.q() is false; otherwise vh.b(256) sets the bit
                // that attachViewAt clears.
                if (vh.l() && !vh.q()) {
                    throw IllegalArgumentException("called detach on an already detached child " + vh + recyclerView.A())
                }
                vh.b(256)
            }
        }
        RecyclerView.b(recyclerView, viewIndex)
    }

    @Throws(IOException::class)
    fun encodeTo(key: Any?, out: ByteArrayOutputStream?) {
        val encoders = primary as Map<*, *>
        val context = EncoderContext(out, encoders, secondary as Map<*, *>?, tertiary as ObjectValueEncoder?)
        // A null key writes nothing. The encoder is looked up by the exact runtime class, so an
        // encoder registered for a superclass is not found.
        if (key != null) {
            val encoder: ValueEncoder = encoders[key.javaClass] as ObjectValueEncoder?
                ?: throw EncodingException("No encoder for " + key.javaClass)
            encoder.encode(key, context)
        }
    }

    /**
     * Hands the runnable to the SequentialExecutor stored by the ExecutorService constructor.
     */
    fun executeOnBackgroundThread(runnable: Runnable?) {
        (primary as SequentialExecutor).execute(runnable)
    }

    fun getViewAt(offset: Int): View? {
        // Maps the visible offset first; when getChildIndex returns -1, ViewGroup.getChildAt
        // returns null.
        val viewIndex = getChildIndex(offset)
        return (primary as ChildHelperCallback).recyclerView.getChildAt(viewIndex)
    }

    override fun toString(): String {
        // Only the child-helper role (tag 8) prints its bucket and the size of its hidden list.
        return when (tag) {
            8 -> {
                (secondary as ChildBucket).toString() + ", hidden list:" + (tertiary as ArrayList<*>).size
            }
            else -> {
                super.toString()
            }
        }
    }

    fun getChildCount(): Int {
        // Counts visible children: 5 attached with 2 hidden gives 3.
        return (primary as ChildHelperCallback).recyclerView.childCount - (tertiary as ArrayList<*>).size
    }

    /**
     * Returns null when no name is set, or when a return type is set and the found method's return
     * type cannot be assigned to it.
     */
    fun findMethod(remoteClass: Class<*>): Method? {
        val methodName = secondary as String?
        if (methodName != null) {
            val method = findPublicMethod(remoteClass, methodName, tertiary as Array<Class<*>>?)
            if (method != null) {
                val returnType = primary as Class<*>?
                if (returnType != null && !returnType.isAssignableFrom(method.returnType)) {
                    return null
                }
            }
            return method
        }
        return null
    }

    /** Maps an index among visible children to the index among all attached children. */
    fun getChildIndex(index: Int): Int {
        // A negative index returns -1. Positions whose bucket bit is set are skipped.
        if (index < 0) {
            return -1
        }
        val count: Int = (primary as ChildHelperCallback).recyclerView.childCount
        var offset = index
        while (offset < count) {
            val bucket = secondary as ChildBucket
            // This is how many visible positions the scan is still short. With children [V0, H1,
            // V2] and bit 1 set, index 1 gives offset 1, 1 - (1 - 0) = 0, then the set bit at 1
            // moves to 2.
            val removedOffset: Int = index - (offset - bucket.countOnesBefore(offset))
            if (removedOffset == 0) {
                while (bucket.get(offset)) {
                    ++offset
                }
                return offset
            }
            offset += removedOffset
        }
        // An index at or past the visible count returns -1.
        return -1
    }

    fun getChildAt(offset: Int): View? {
        // Uses an absolute position, with no hidden-child mapping.
        return (primary as ChildHelperCallback).recyclerView.getChildAt(offset)
    }

    fun getUnfilteredChildCount(): Int {
        // Counts hidden children too.
        return (primary as ChildHelperCallback).recyclerView.childCount
    }

    companion object {
        /**
         * Not assigned anywhere in this class.
         */
        @JvmField
        var sharedInstance: TypedHolder? = null

        /** Finds a public method on the nearest public class in the hierarchy of [remoteClass]. */
        @JvmStatic
        fun findPublicMethod(
            remoteClass: Class<*>?,
            method: String?,
            argTypes: Array<Class<*>>?
        ): Method? {
            // Walking up past Object, or a null start, yields null.
            if (remoteClass == null) {
                return null
            }
            val jMethod: Method = try {
                // A non-public class is skipped in favour of its superclass, because reflection
                // calls through it could be denied.
                if (!Modifier.isPublic(remoteClass.modifiers)) {
                    return findPublicMethod(remoteClass.superclass, method, argTypes)
                }
                // A null argTypes array means a method with no parameters; getMethod also finds
                // inherited public methods.
                remoteClass.getMethod(method, *(argTypes ?: emptyArray()))
            } catch (ignored: NoSuchMethodException) {
                return null
            }
            // Non-public results are rejected.
            return if (Modifier.isPublic(jMethod.modifiers)) {
                jMethod
            } else null
        }
    }
}
