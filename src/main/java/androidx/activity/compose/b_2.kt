/*
 * Routes callbacks from many libraries to one stored receiver. The single class implements every
 * listener interface it is registered under, and most overrides cast target to the type they
 * expect, then forward the event to it or do a short piece of work on it. Where one interface
 * serves several receivers, the override branches on kind; other overrides ignore kind entirely. A
 * caller must pair target with the kind and interface that will actually be invoked, because a
 * mismatch only surfaces at the cast inside the callback. The object keeps no mutable state of its
 * own.
 */
package androidx.activity.compose

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.State
import androidx.constraintlayout.compose.State as ConstraintState
import br.com.jalrelix.imoveis.ZapApplication
import br.com.jalrelix.imoveis.global.ZapApplicationLegacy
import br.com.jalrelix.imoveis.map.MapFragment
import br.com.jalrelix.imoveis.mvvmlive.map.LegacyMapFragment
import br.com.jalrelix.imoveis.notifications.providers.HandlePushMessageListener
import br.com.jalrelix.imoveis.service.firebase.FirebaseTokenManager
import br.com.jalrelix.imoveis.service.firebase.FirebaseTokenManagerViewModel
import callbacks.ResultListener
import campaigns.FetchResponse
import cancellation.AppointmentCancelled
import com.adjust.sdk.OnDeeplinkResponseListener
import com.facebook.GraphResponse
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.ContextSwitchDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.widget.ProfilePictureView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.j1
import com.google.common.collect.w1_2
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.c0
import com.google.firebase.messaging.WithinAppServiceConnection
import com.google.firebase.sessions.SessionEvents
import com.google.firebase.sessions.SessionEvent
import com.jalderex.filter.autocomplete.view.main.AutocompleteSuggestionsFragment
import com.jalderex.madmetrics.model.common.SourceType
import com.jalderex.scheduler.features.confirmation.viewModel.ConfirmationViewModel
import com.jalderex.scheduler.features.detail.viewModel.AppointmentCancelViewModel
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.events.Event
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import components.DeferredHandler
import components.ValueProvider
import confirmation.AppointmentConfirmed
import crashes.CrashReporter
import app.deeplink.QueryKeys
import app.deeplink.SourceContext
import deeplink.SourceResolver
import inappmessaging.DeferredValueHolder
import inappmessaging.TestDeviceHelper
import inappmessaging.TriggerRegistrar
import messages.CampaignMessage
import reactive.Action
import reactive.Consumer
import result.ResultCallback
import tasks.DispatchRunnable
import app.search.model.Source
import transport.event.Transformer
import triggers.CampaignTrigger
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import org.json.JSONException

/**
 * Shared callback object: [kind] selects the behaviour and [target] is the captured receiver.
 */
class b_2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) :
    ResultCallback<Any?>,
    OnCompleteListener<Any?>,
    OnDeeplinkResponseListener,
    OnFailureListener,
    SFMCSdkReadyListener,
    DaemonRequest.Callback,
    LoginClient.OnCompletedListener,
    ImageRequest.Callback,
    com.google.common.base.Function<Any?, Any?>,
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    Action,
    MarketingCloudSdk.WhenReadyListener,
    SourceResolver,
    Consumer<Any?>,
    DeferredHandler<Any?>,
    CallbackRouter {

    override fun onCompleted(response: GraphResponse) {
        // Only kinds 9 and 10 are matched here, so any other kind falls to the switch-dialog
        // branch and needs a ContextSwitchDialog as target.
        when (kind) {
            9 -> ContextChooseDialog.a(target as ContextChooseDialog, response)
            10 -> ContextCreateDialog.b(target as ContextCreateDialog, response)
            else -> ContextSwitchDialog.a(target as ContextSwitchDialog, response)
        }
    }

    override fun ready(sdk: MarketingCloudSdk) {
        Event.a(target as Event, sdk)
    }

    override fun onCompleted(response: ImageResponse?) {
        ProfilePictureView.a(target as ProfilePictureView, response)
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(JSONException::class)
    override fun ready(sdk: SFMCSdk) {
        // Kind 6 wraps the target RemoteMessage and kind 7 uses target as a string map; every
        // other kind treats target as an event array. The generic casts are unchecked, so wrong
        // element types are not caught here.
        when (kind) {
            6 -> sdk.mp(HandlePushMessageListener(target as RemoteMessage))
            7 -> sdk.identity.setProfileAttributes(target as Map<String, String>)
            else -> SFMCSdk.Companion.b(
                target as Array<com.salesforce.marketingcloud.sfmcsdk.components.events.Event>,
                sdk
            )
        }
    }

    override fun onCompleted(result: LoginClient.Result) {
        LoginFragment.l(target as LoginFragment, result)
    }

    override fun handle(provider: ValueProvider<Any?>) {
        (target as DeferredValueHolder).value = provider.get()
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?) {
        // The cast comes before the kind switch, so both branches require a FetchResponse.
        val response = o as FetchResponse
        when (kind) {
            27 -> {
                val registrar = target as TriggerRegistrar
                // The HashSet merges names shared by several triggers, and TextUtils.isEmpty skips
                // null or zero-length names.
                val eventNames = HashSet<String>()
                for (message in response.messages) {
                    for (trigger in (message as CampaignMessage).triggers as Iterable<CampaignTrigger>) {
                        if (!TextUtils.isEmpty(trigger.event.name)) {
                            eventNames.add(trigger.event.name)
                        }
                    }
                }
                // The message appears only above 50 distinct names: 50 logs nothing, 51 logs once.
                if (eventNames.size > 50) {
                    Log.i("FIAM.Headless", "Too many contextual triggers defined - limiting to 50")
                }
                Log.d("FIAM.Headless", "Updating contextual triggers for the following analytics events: $eventNames")
                registrar.triggerListener.update(eventNames)
            }
            else -> {
                val helper = target as TestDeviceHelper
                // Once a device is marked as a test device, this whole block is skipped on later
                // fetches.
                if (!helper.isTestDevice) {
                    val freshInstall = helper.isFreshInstall
                    val settings = helper.settings
                    // After five fetches the install no longer counts as fresh.
                    if (freshInstall && ++helper.fetchCount >= 5) {
                        // Because && short-circuits, fetchCount grows only while the install is
                        // fresh; from 0, the fifth fetch reaches 5 and clears both the field and
                        // the stored flag, and after that the count stops moving.
                        helper.isFreshInstall = false
                        settings.putBoolean("fresh_install", false)
                    }
                    // The first test campaign found marks the device, persists test_device and
                    // returns, so the remaining messages are not scanned.
                    for (message in response.messages) {
                        if ((message as CampaignMessage).isTestCampaign) {
                            helper.isTestDevice = true
                            settings.putBoolean("test_device", true)
                            Log.i("FIAM.Headless", "Setting this device as a test device")
                            return
                        }
                    }
                }
            }
        }
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            // Kind 14 looks o up through target's nested fields; any other kind encodes a
            // SessionEvent.
            14 -> return (((target as com.google.common.collect.d_2).e as w1_2).h as j1).get(o)
            else -> {
                val event = o as SessionEvent
                val s = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                Log.d("EventGDTLogger", "Session Event: $s")
                // UTF-8 turns any non-ASCII character in the encoded text into several bytes.
                return s.toByteArray(Charsets.UTF_8)
            }
        }
    }

    override fun onResult(o: Any?) {
        when (kind) {
            // The State value is read when the result arrives, so the listener current at that
            // moment is invoked.
            0 -> ((target as State<*>).value as ResultListener).invoke(o)
            else -> {
                val map = o as Map<*, *>?
                val fragment = target as AutocompleteSuggestionsFragment
                // Only entries whose value is true are copied. For example, {camera=true,
                // location=false} keeps 1 of 2 entries, so allGranted is false. An empty map gives
                // 0 == 0, which is true. A null map or a null value throws.
                val granted = LinkedHashMap<Any?, Any?>()
                for ((key, value) in map!!) {
                    if (value as Boolean) {
                        granted[key] = value
                    }
                }
                val allGranted = granted.size == map.size
                fragment.viewModel.permissionsGranted.j(allGranted)
            }
        }
    }

    override fun updateItems(listings: ArrayList<*>?, firstAccess: Boolean) {
        val fragment = target as LegacyMapFragment
        // viewModel may be null, in which case loading is skipped. The fields are assigned after
        // the load call, and a null listings list throws at the !! below.
        fragment.viewModel?.loadListing()
        fragment.visibleListings = listings!! as List<com.google.android.gms.maps.model.LatLng>
        fragment.pendingFirstAccess = firstAccess
    }

    override fun resolve(context: SourceContext): Source? {
        // Null is returned when there is no URL, when no source key yields a parameter, when the
        // value is unrecognised, or when anything throws.
        val deeplinkUrl = context.deeplinkUrl ?: return null

        return try {
            // Keys are tried in order and the first non-null parameter wins. Uri.getQueryParameter
            // throws for non-hierarchical URIs such as mailto:x, and that throw is absorbed per
            // key.
            val param = QueryKeys.sourceKeys.firstNotNullOfOrNull {
                try {
                    Uri.parse(deeplinkUrl).getQueryParameter(it as String)
                } catch (e: Exception) {
                    null
                }
            }?.lowercase() ?: return null

            // Lowercasing makes the match case-insensitive: both LISTING,OLX and listing,olx map
            // to the enhanced development type.
            val sourceType = when (param) {
                "listing,olx" -> SourceType.LISTING_OLX_ENHANCED_DEVELOPMENT
                else -> null
            }
            sourceType?.let { Source(it, context.listing.id) }
        } catch (e: Exception) {
            null
        }
    }

    fun toPx(value: Float): Float {
        // For example, a density of 2.5 and a value of 16 gives 40.
        return (target as ConstraintState).density.density * value
    }

    override fun launchReceivedDeeplink(uri: Uri): Boolean {
        val application = target as ZapApplicationLegacy
        val reporter = CrashReporter.getInstance()
        // An exception is built only to carry the URI text to the crash reporter's common worker;
        // nothing is thrown.
        val exception = Exception("Deferred deep link received: $uri")
        val core = reporter.core
        core.workers.common.submit(DispatchRunnable(core, exception, 17))
        val userPreferences = application.userPreferences
        val s = uri.toString()
        // apply() writes the preference asynchronously. The method returns true for every URI.
        userPreferences.preferences.edit().putString("deferred_deep_link", s).apply()
        return true
    }

    override fun onComplete(task: Task<Any?>) {
        // This local copy shadows the property for the rest of the method.
        val target = target
        when (kind) {
            2 -> {
                val application = target as ZapApplication
                // Task.result throws on a failed task, hence the isSuccessful check first; a
                // failure or a null token is silently dropped.
                if (task.isSuccessful) {
                    val result = task.result as String?
                    if (result != null) {
                        application.pushTokenHandler.register(result)
                    }
                }
            }
            8 -> FirebaseTokenManager.handleTokenTask(target as FirebaseTokenManagerViewModel, task)
            16 -> c0.b(target as Intent)
            17 -> (target as WithinAppServiceConnection.BindRequest).finish()
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * The exception is ignored; only null is passed to locationResult.
     */
    override fun onFailure(e: Exception) {
        (target as MapFragment).viewModel.locationResult.j(null)
    }

    override fun run() {
        when (kind) {
            22 -> (target as ConfirmationViewModel).state.k(AppointmentConfirmed)
            else -> (target as AppointmentCancelViewModel).state.k(AppointmentCancelled)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // getResult(IOException) rethrows an IOException cause directly, and a null bundle becomes
        // SERVICE_NOT_AVAILABLE.
        val result = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // Lookup order is registration_id, then unregistered, then error. A bundle
        // {unregistered=x} returns x; {error=RST} throws INSTANCE_ID_RESET; any other error text
        // becomes the exception message; no key at all logs a stack trace and throws
        // SERVICE_NOT_AVAILABLE.
        var string = result.getString("registration_id")
        if (string == null) {
            string = result.getString("unregistered")
            if (string == null) {
                val error = result.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }
}
