/*
 * Collects many unrelated callback, factory and encoder interfaces into one class, whose single
 * field `target` holds the object each method works on and whose `kind` chooses between branches
 * in then() and build(). Each interface method casts `target` to the one type it needs, so only
 * the methods that match the object supplied at construction can run without a ClassCastException.
 * The Int constructor fills `target` with a default object chosen by its argument. The companion
 * object holds a reflection cache for the GhostView class that all instances share.
 */
package app.compat

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputContentInfo
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.core.view.o1_2
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.internal.zzbr
import com.jalderex.analytics.provider.data.local.storage.AnalyticsLocalStorage
import com.jalderex.analytics.provider.data.local.storage.FileStorageImpl
import app.fingerprint.request.TypedHolder
import app.util.CommonUtils
import app.utils.ContextModule
import app.utils.Success
import app.dispatch2.ObjectPool
import adapters.ProfileAdapter
import binding.Binding
import component.Component
import connector.AnalyticsConnector
import diskcache.DiskCacheProvider
import encoding.Encoder
import encoding.TransformationOptions
import events.EventReceiver
import factory.PoolFactory
import fetch.AssetFetcher
import fetch.DataFetcher
import fetch.UriFetcher
import fido.FidoCallback
import fido.FidoClient
import http.UrlLoader
import instance.factory.InstanceFactory
import json.JsonEncoderConfig
import json.JsonEncoderContext
import loader.AssetFetcherFactory
import loader.AssetLoader
import loader.DelegateLoader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ModelCache
import loader.ModelLoader
import loader.SourceLoader
import loader.SourceOpener
import loader.UriFetcherFactory
import logs.AppLogs
import menu.CascadingPopup
import menu.MenuEntry
import menu.MenuGroup
import menu.PopupEntry
import pool.ArrayPool
import provider.LDPComposableResourceProviderImpl
import token.TokenRefresher
import transition.GhostHandle
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.StringWriter
import java.lang.reflect.Method
import java.util.ArrayDeque
import org.json.JSONException
import org.json.JSONObject
import org.objenesis.ObjenesisException

/**
 * The primary constructor stores an arbitrary target and a kind code; nothing checks that the two
 * agree with each other or with the interface method that is later called.
 */
class DispatchHolder(@JvmField var target: Any?, @JvmField val kind: Int) : InstanceFactory, EventReceiver, Component, GhostHandle, PoolFactory, OnFailureListener, Continuation<Any?, Any?>, MenuItemHoverListener, LoaderFactory, AssetFetcherFactory, Encoder, UriFetcherFactory, RemoteCall<Any, Any>, LDPComposableResourceProviderImpl, Binding {

    /**
     * The Boolean is ignored, so this gives a null target with the given kind.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * The argument becomes both the kind and the selector for a default target; any value not
     * listed below gets an empty ArrayDeque.
     */
    constructor(param: Int) : this(null, param) {
        when (param) {
            16 -> this.target = SourceOpener(7)
            17 -> this.target = ModelCache(500L)
            // Kind 23 wraps a second holder built with 17, whose own target is a ModelCache(500L);
            // build() hands that inner holder to UrlLoader.
            23 -> this.target = DispatchHolder(17)
            12 -> {
                // Default embed player parameters.
                val json = JSONObject()
                // `target` must be assigned before the putIntParam() calls, because that method
                // casts `target` to JSONObject.
                this.target = json
                putIntParam(0, "autoplay")
                putIntParam(0, "mute")
                putIntParam(0, "controls")
                putIntParam(1, "enablejsapi")
                putIntParam(0, "fs")
                try {
                    json.put("origin", "https://www.youtube.com")
                } catch (e: JSONException) {
                    // The checked JSONException is rethrown unchecked, so a bad value stops
                    // construction instead of leaving a partial parameter set.
                    throw RuntimeException("Illegal JSON value origin: https://www.youtube.com")
                }
                putIntParam(0, "rel")
                putIntParam(0, "showinfo")
                putIntParam(3, "iv_load_policy")
                putIntParam(1, "modestbranding")
                putIntParam(0, "cc_load_policy")
            }
            else -> this.target = ArrayDeque<Any>()
        }
    }

    /**
     * The cast forces `t` to be an InputContentInfo or null, and the kind is fixed at 24;
     * requestFileSize() relies on this target.
     */
    constructor(t: Any?) : this(t as InputContentInfo?, 24)

    /**
     * Only the creation options are kept, as the target for accept(); the client argument is
     * dropped.
     */
    constructor(p0: FidoClient, p1: PublicKeyCredentialCreationOptions) : this(p1, 20)

    /**
     * Expects a TypedHolder whose primary is a FileStorageImpl; any exception, cast failures
     * included, is passed to clearAndReport() and the count falls back to 0.
     */
    fun getStoredCount(): Int {
        val th = this.target as TypedHolder
        return try {
            (th.primary as AnalyticsLocalStorage).let { it as FileStorageImpl }.countFiles()
        } catch (ex: Exception) {
            th.clearAndReport(ex)
            0
        }
    }

    /**
     * Reads the next object from the target ObjectInputStream; a missing class becomes an Error
     * and every other failure is wrapped in ObjenesisException.
     */
    override fun newInstance(): Any {
        try {
            val init: ObjectInputStream = this.target as ObjectInputStream
            return init.readObject()
        } catch (classNotFoundException: ClassNotFoundException) {
            throw Error("ClassNotFoundException: ${classNotFoundException.message}")
        } catch (exception: Exception) {
            throw ObjenesisException(exception)
        }
    }

    /**
     * Serializes `o` to a JSON string with the encoders from the target config; an IOException is
     * swallowed, so the caller gets whatever had reached the writer by then.
     */
    fun filesSize(o: Any?): String {
        val writer = StringWriter()
        try {
            val fact: JsonEncoderConfig = (this.target as JsonEncoderConfig)
            val ser = JsonEncoderContext(writer, fact.objectEncoders, fact.valueEncoders, fact.fallbackEncoder, fact.ignoreNulls)
            ser.add(o)
            ser.close()
            ser.writer.flush()
        } catch (ex: IOException) {
        }
        return writer.toString()
    }

    override fun fetcherFor(uri: Uri): DataFetcher {
        return UriFetcher(this.target as ContentResolver, uri, 1)
    }

    /**
     * Kind 11 chains a reCAPTCHA task; every other kind reads a registration result from a Bundle.
     */
    override fun then(p0: Task<Any?>): Any? {
        return when (kind) {
            11 -> {
                if (p0.isSuccessful) {
                    val client = p0.result as RecaptchaTasksClient
                    val recaptchaActionSafe = target as RecaptchaAction
                    // On success the result is the task that executeTask() returns for the stored
                    // action.
                    client.executeTask(recaptchaActionSafe)
                } else {
                    val exception = p0.exception
                    Preconditions.checkNotNull(exception)
                    // A zzbr failure is logged at INFO and turned into a successful empty-string
                    // result, so later steps go on; any other failure is passed along as a failed
                    // task.
                    if (exception is zzbr) {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.message)
                        }
                        return Tasks.forResult("")
                    } else {
                        return Tasks.forException<String>(exception!!)
                    }
                }
            }
            else -> {
                // getResult(IOException::class.java) rethrows an IOException as-is and wraps any
                // other failure in RuntimeExecutionException.
                val bundle = p0.getResult(IOException::class.java) as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                } else {
                    // The keys are tried in order: registration_id, then unregistered, then error;
                    // the first non-null string is the result.
                    val registrationId = bundle.getString("registration_id")
                    if (registrationId != null) {
                        registrationId
                    } else {
                        val unregistered = bundle.getString("unregistered")
                        if (unregistered != null) {
                            unregistered
                        } else {
                            val error = bundle.getString("error")
                            // "RST" is turned into INSTANCE_ID_RESET; any other error text becomes
                            // the IOException message unchanged.
                            if ("RST" == error) {
                                throw IOException("INSTANCE_ID_RESET")
                            } else if (error != null) {
                                throw IOException(error)
                            } else {
                                val response = bundle.toString()
                                // The extra 21 characters are exactly the length of "Unexpected
                                // response: ".
                                val sb = StringBuilder(response.length + 21)
                                sb.append("Unexpected response: ").append(response)
                                Log.w("FirebaseInstanceId", sb.toString(), Throwable())
                                throw IOException("SERVICE_NOT_AVAILABLE")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun reserveEndTransition(group: ViewGroup?, view: View?) {
    }

    /**
     * Throws NullPointerException when the target is null.
     */
    override fun setVisibility(i: Int) {
        (target as View?)!!.setVisibility(i)
    }

    override fun onItemHoverExit(token: MenuGroup?, menuItem: MenuItem?) {
        // Removes only the callbacks tagged with this menu group, which matches the token that
        // onItemHoverEnter() posts with.
        val h: Handler = (target as CascadingPopup).hoverHandler
        h.removeCallbacksAndMessages(token)
    }

    /**
     * Does not use the target; the fetcher is built from the arguments alone.
     */
    override fun assetFetcher(assets: AssetManager?, path: String?): DataFetcher {
        return AssetFetcher(assets, path, 0)
    }

    fun requestFileSize() {
        (this.target as InputContentInfo).requestPermission()
    }

    /**
     * Forwards the bundle to the target connector with origin "clx" and event name "_ae".
     */
    override fun onEvent(bundle: Bundle) {
        (this.target as AnalyticsConnector).logEvent("clx", "_ae", bundle)
    }

    /**
     * Deletes the stored file named by `key`; a failure is logged through the holder's tertiary
     * ProfileAdapter and is not rethrown.
     */
    fun saveProductFile(key: String) {
        val message = "Removing event $key"
        val log = AppLogs.tree
        log.tag("Analytics-Provider")
        log.debug(message)
        val th = this.target as TypedHolder
        try {
            (th.primary as AnalyticsLocalStorage).let {
                (it as FileStorageImpl).deleteFile(key)
            }
        } catch (e: Exception) {
            th.tertiary.let { it as ProfileAdapter }.logThrowable(e)
        }
    }

    override fun onFailure(p0: Exception) {
        // Only network failures reschedule a refresh; every other exception is ignored.
        if (p0 is FirebaseNetworkException) {
            TokenRefresher.logger.log("Failure to refresh token; scheduling refresh after failure")
            val refresher = (this.target as androidx.core.app.h_2).f.let { it as TokenRefresher }
            val millis = refresher.delaySeconds
            // Doubles the delay up to 960 seconds; any other value starts over at 30.
            val value = when (millis.toInt()) {
                30 -> { millis * 2 }
                60 -> { millis * 2 }
                120 -> { millis * 2 }
                240 -> { millis * 2 }
                480 -> { millis * 2 }
                960 -> { 960L }
                else -> { 30L }
            }

            // Example: a delay of 120 gives 240, so nextRefreshAt becomes now plus 240000 ms; a
            // delay of 45 is not listed and falls back to 30.
            refresher.delaySeconds = value
            refresher.nextRefreshAt = (System.currentTimeMillis()) + ((value * 1000))
            TokenRefresher.logger.log(CommonUtils.concatLong(refresher.nextRefreshAt, "Scheduling refresh for "))
            // The updated delaySeconds is read here, so the post uses the same delay that was just
            // logged.
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000)
        }
    }

    /**
     * Copies the input stream into `file` through a 65536-byte buffer borrowed from the target
     * ArrayPool, and returns true only if the whole copy and the close succeed.
     */
    override fun encode(data: Any?, file: File?, options: TransformationOptions?): Boolean {
        val inputStream = data as InputStream
        val arrayClass: Class<ByteArray> = ByteArray::class.java
        val pool: ArrayPool = this.target as ArrayPool
        val array = pool.get(65536, arrayClass)
        var success = false
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            var read = 0
            while (true) {
                val n = inputStream.read(array)
                read = n
                // read() returns -1 at end of stream, which ends the copy.
                if (n == -1)
                    break
                outputStream.write(array, 0, read)
            }
            outputStream.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ignored: IOException) {
                }
            }
            // The buffer goes back to the pool whether the copy worked or failed.
            pool.put(array)
        }
        return success
    }

    /**
     * The kind picks the loader: 15 gives assets, 16 gives a SourceOpener source, 19 delegates to
     * this holder, and any other kind needs a DispatchHolder target.
     */
    override fun build(registry: LoaderRegistry?): ModelLoader {
        return when (kind) {
            15 -> AssetLoader(this.target as AssetManager, this, 0)
            16 -> SourceLoader(this.target as SourceOpener, 1)
            19 -> DelegateLoader(this)
            else -> UrlLoader(this.target as DispatchHolder)
        }
    }

    // Opens the submenu that follows the hovered one after a short delay.
    override fun onItemHoverEnter(token: MenuGroup, response: MenuEntry) {
        val h: Handler = (target as CascadingPopup).hoverHandler
        // Passing null clears every pending hover callback, whichever menu it was tagged with.
        h.removeCallbacksAndMessages(null)
        var pos = -1
        val list = (target as CascadingPopup).shownMenus
        val len = (list.size) - 1
        var i = 0
        // Finds the index of the hovered group among the shown menus by identity.
        while (i <= len) {
            val element = list.get(i) as PopupEntry
            val t = element.menu
            if (token === t) {
                pos = i
                break
            }
            i++
        }
        // If the hovered group is not shown, nothing is scheduled.
        if (pos == -1)
            return
        var nextTB: PopupEntry? = null
        // When the hovered menu is the last one shown, the next entry stays null.
        if (pos + 1 < list.size) {
            nextTB = list.get(pos + 1) as PopupEntry
        }
        val inOrderRunner = o1_2(this, nextTB, response, token, 6)
        // Scheduled 200 ms ahead on the uptime clock and tagged with the menu, so onItemHoverExit() can cancel
        // it for that menu alone.
        val l = SystemClock.uptimeMillis() + 200L
        (target as CascadingPopup).hoverHandler.postAtTime(inOrderRunner, token, l)
    }

    /**
     * Gets the context from the target ContextModule's component and wraps it in Success; a null
     * context throws NullPointerException.
     */
    override fun zza(): Any {
        val mDelegate = (target as LDPComposableResourceProviderImpl).let {
            it as ContextModule
        }
        val context: Context? = mDelegate.component.context
        if (context == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return Success(context)
    }

    /**
     * Wraps the completion source in a FidoCallback and passes it, with the creation options
     * stored by the FIDO constructor, to the client's zzs service.
     */
    override fun accept(p0: Any, p1: Any) {
        val client = p0 as zzp
        val taskCompletionSource = p1 as TaskCompletionSource<Any?>
        val callback = FidoCallback(taskCompletionSource)
        client.service.let { it as zzs }.zzc(callback, target as PublicKeyCredentialCreationOptions)
    }

    /**
     * Builds a DecodeJob from the target factory's disk cache provider and object pool.
     */
    override fun create(): Any {
        val t = this.target as com.bumptech.glide.load.engine.Engine.DecodeJobFactory
        return com.bumptech.glide.load.engine.DecodeJob<Any>(t.diskCacheProvider as DiskCacheProvider, t.pool as ObjectPool)
    }

    /**
     * The value comes first and the key second; the target must already be a JSONObject.
     */
    fun putIntParam(p1: Int, p2: String) {
        try {
            val json = this.target as JSONObject
            json.put(p2, p1)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $p2" + ": $p1")
        }
    }

    /**
     * These fields are static, so a lookup done by one instance is seen by all of them.
     */
    companion object {
        @JvmField
        var viewRemove_fetched = false
        @JvmField
        var removeMethod: Method? = null

        @JvmField
        var ghostViewClass: Class<*>? = null
        @JvmField
        var viewLoaded = false
        @JvmField
        var viewRemove_added = false
        @JvmField
        var addMethod: Method? = null

        // Looks up the hidden GhostView class once.
        @JvmStatic
        fun loadGhostViewClass() {
            // viewLoaded is set even when the lookup fails, so a missing class is looked up only
            // once and ghostViewClass stays null.
            if (!viewLoaded) {
                try {
                    ghostViewClass = Class.forName("android.view.GhostView")
                } catch (e: ClassNotFoundException) {
                    Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e)
                }
                viewLoaded = true
            }
        }
    }
}
