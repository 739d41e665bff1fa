/*
 * Packs one unit of deferred work into a Runnable. The integer kind picks a branch, and that
 * branch casts the three untyped arguments to the types it needs, so each construction must pair a
 * kind with arguments of exactly those types and in that order, or run fails at the cast. The
 * branches cover fragment transition effects, performance metric envelopes, task and login
 * callbacks, intent handling with a completion signal, WebView script calls, SDK setup, in-app
 * message click events, personalization logging, emoji font loading, device fingerprint building,
 * latch-guarded value handoff and crash-report custom keys. Every kind not matched explicitly
 * falls through to the custom-key branch.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.SpecialEffectsController
import analytics.EventLogger
import app.common.CommonUtils
import app.utils.AppUtils
import banner.events.BannerEventProperties
import banner.events.InAppMessageEvent
import bannerbus.BannerEventBus
import bannertypes.DisplayMessageTypeLookup
import br.com.jalrelix.imoveis.AppServiceProvider
import br.com.jalrelix.imoveis.service.ServiceUtils
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.jalderex.banner.domain.BannerEventType
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import configdata.ConfigSnapshot
import crash.CrashReporterCore
import emojiinit.FontLoaderTask
import emojiload.DefaultFontLoader
import emojiload.FontMetadataLoader
import emojiload.LoaderCallback
import fingerprint.FingerprintResult
import fingerprint2.Signal
import fingerprint2.SignalSerializer
import fingerprinter.FingerprintSource
import inapp.Success
import inappmodel.InAppMessageData
import kotlinx.coroutines.channels.trySendBlocking
import perfmetrics.GaugeSample
import perfmetrics.MetricEnvelope
import perfmetrics.NetworkSample
import perfmetrics.TraceSample
import perftransport.MetricTransport
import personalization.BottomSheetContent
import providers.ValueProvider
import signalfilter.StabilityFilter
import util.ListHelpers
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref

/**
 * Holds the branch selector and the three arguments as public JVM fields fixed at construction, so
 * one instance repeats the same work each time run is called. What each argument means depends
 * entirely on kind; for example, kind 11 expects a WebView, a function name and a list.
 */
class TaskDispatcher(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?
) : Runnable {

    /**
     * Builds the kind 12 task, storing the context as secondArg and the listener as thirdArg, the
     * reverse of the parameter order here, which matches the order branch 12 casts them in.
     */
    constructor(config: SFMCSdkModuleConfig, listener: Function1<*, *>, context: Context) :
        this(12, config, context, listener)

    /** Runs the piece of work selected by [kind] with the stored arguments. */
    override fun run() {
        // Each branch casts its arguments only when used, so a mismatched kind and argument set is
        // not detected when the task is built, only when run executes.
        when (kind) {
            0 -> SessionManager.b(firstArg as SessionManager, secondArg as Context, thirdArg as PerfSession)
            1 -> {
                val container = firstArg as ViewGroup
                val controller = thirdArg as DefaultSpecialEffectsController.AnimationEffect
                // The container ends the view's transition before the operation is told this
                // animation effect is complete, so completion is reported only after the view has
                // left the transition state.
                container.endViewTransition(secondArg as View)
                controller.animationInfo.operation.completeEffect(controller)
            }
            2 -> {
                val effect = thirdArg as DefaultSpecialEffectsController.TransitionEffect
                val inFragment = (firstArg as SpecialEffectsController.Operation).fragment
                val outFragment = (secondArg as SpecialEffectsController.Operation).fragment
                val transitionImpl = FragmentTransition.PLATFORM_IMPL
                if (effect.isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            // Fills the given Rect with the view's on-screen bounds through the platform
            // transition implementation; the not-null assertion throws NullPointerException if
            // that implementation is null.
            3 -> FragmentTransition.PLATFORM_IMPL!!.getBoundsOnScreen(secondArg as View, thirdArg as Rect)
            4 -> {
                val transport = firstArg as MetricTransport
                // Branches 4, 5 and 6 differ only in the sample they set: each builds a fresh
                // envelope, puts one gauge, trace or network sample into it, and enqueues the
                // builder with the application process state.
                val builder = MetricEnvelope.newBuilder()
                // prepareForWrite runs before the setter because the setter writes to
                // builder.instance directly rather than going through the builder.
                builder.prepareForWrite()
                MetricEnvelope.setGauge(builder.instance as MetricEnvelope, secondArg as GaugeSample)
                transport.enqueue(builder, thirdArg as ApplicationProcessState)
            }
            5 -> {
                val transport = firstArg as MetricTransport
                val builder = MetricEnvelope.newBuilder()
                builder.prepareForWrite()
                MetricEnvelope.setTrace(builder.instance as MetricEnvelope, secondArg as TraceSample)
                transport.enqueue(builder, thirdArg as ApplicationProcessState)
            }
            6 -> {
                val transport = firstArg as MetricTransport
                val builder = MetricEnvelope.newBuilder()
                builder.prepareForWrite()
                MetricEnvelope.setNetwork(builder.instance as MetricEnvelope, secondArg as NetworkSample)
                transport.enqueue(builder, thirdArg as ApplicationProcessState)
            }
            7 -> Task.d(firstArg as CancellationToken, secondArg as TaskCompletionSource<Any?>, thirdArg as Callable<Any?>)
            8 -> CustomTabLoginMethodHandler.a(firstArg as CustomTabLoginMethodHandler, secondArg as LoginClient.Request, thirdArg as Bundle)
            9 -> NativeAppLoginMethodHandler.a(firstArg as NativeAppLoginMethodHandler, secondArg as LoginClient.Request, thirdArg as Bundle)
            10 -> {
                val intent = secondArg as Intent
                val completion = thirdArg as com.google.android.gms.tasks.TaskCompletionSource<Any?>
                val service = firstArg as EnhancedIntentService
                // The finally block sets the completion result to null whether or not handleIntent
                // throws, so anything waiting on that task is released; an exception from
                // handleIntent still propagates out of run afterwards.
                try { service.handleIntent(intent) } finally { completion.setResult(null) }
            }
            // Builds a javascript: URL that calls the named function with the list elements joined
            // by commas using their toString, without quoting; for example, "onReady" with [1, 2]
            // loads "javascript:onReady(1,2)", and an empty list gives "javascript:onReady()".
            11 -> (firstArg as WebView).loadUrl("javascript:${secondArg as String}(${(thirdArg as List<*>).joinToString(",")})")
            // Passes config, then the listener from thirdArg, then the context from secondArg,
            // matching how the secondary constructor stored them.
            12 -> SFMCSdk.a(firstArg as SFMCSdkModuleConfig, thirdArg as Function1<Any?, Any?>, secondArg as Context)
            13 -> {
                val tracker = (firstArg as Success).tracker
                val inAppMessage = secondArg as InAppMessageData
                val campaign = inAppMessage.campaign
                val messageType = inAppMessage.type
                // The anonymous id comes from the tracker's primary value and may be null; it goes
                // into both the property map and the typed properties.
                val anonymousId = tracker.primary as String?
                val eventProperties = mapOf(
                    "campaignName" to (campaign?.name as String?),
                    "type" to DisplayMessageTypeLookup.fromName(messageType?.name).display,
                    "anonymous_id" to anonymousId,
                )
                // The same three values (campaign name, display type and anonymous id) fill both
                // the map and the typed properties; the type is looked up by the message type's
                // name, which is null when the message has no type.
                val properties = BannerEventProperties(
                    campaign?.name as String?,
                    DisplayMessageTypeLookup.fromName(messageType?.name).display,
                    anonymousId
                )
                // The click event is pushed onto the tracker's banner event bus with
                // trySendBlocking, which blocks the calling thread until the channel takes the
                // event or is closed.
                val bannerEvents: InAppMessageEvent = InAppMessageEvent(eventProperties, properties, BannerEventType.IN_APP_MESSAGING_CLICKED)
                (tracker.secondary as BannerEventBus).channel.trySendBlocking(bannerEvents)
            }
            // Logs a personalization assignment once per key and choice.
            14 -> {
                val content = firstArg as BottomSheetContent
                val key = secondArg as String
                val snapshot = thirdArg as ConfigSnapshot
                val holder = content.holder
                // The logger is fetched from the provider on each run; a null logger ends the
                // branch with nothing recorded or logged.
                val logger = (holder.primary as ValueProvider<*>).get() as EventLogger?
                if (logger != null) {
                    val metadata = snapshot.personalizationMetadata
                    // Both the metadata and the config values must be non-empty, and the key must
                    // have a metadata entry with a non-empty choiceId; otherwise nothing is
                    // recorded or logged.
                    if (metadata.length() >= 1) {
                        val values = snapshot.configValues
                        if (values.length() >= 1) {
                            val entry = metadata.optJSONObject(key)
                            if (entry != null) {
                                val choiceId = entry.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    val assignments = holder.secondary as MutableMap<Any?, Any?>
                                    // The check and the store happen under the map's lock, so
                                    // concurrent runs for the same key and choice log at most
                                    // once. Example: if "promo" maps to "c1" and choiceId is "c1",
                                    // run returns at once; if it maps to "c0", the map is set to
                                    // "c1" and both events are logged.
                                    synchronized(assignments) {
                                        if (choiceId == assignments[key]) {
                                            // This return leaves run itself, not only this branch.
                                            return
                                        }
                                        // The choice is recorded before logging, so if logging
                                        // then throws, later runs with the same choice still skip
                                        // it.
                                        assignments[key] = choiceId
                                    }
                                    val bundle = ServiceUtils.bundleWithString("arm_key", key)
                                    bundle.putString("arm_value", values.optString(key))
                                    bundle.putString("personalization_id", entry.optString("personalizationId"))
                                    // arm_index is -1 when the entry has no armIndex.
                                    bundle.putInt("arm_index", entry.optInt("armIndex", -1))
                                    bundle.putString("group", entry.optString("group"))
                                    // Two events go out under the same origin: first the
                                    // assignment with its arm details, then a separate event
                                    // carrying only the choice id.
                                    logger.logEvent("fp", "personalization_assignment", bundle)
                                    val choiceBundle = Bundle()
                                    choiceBundle.putString("_fpid", choiceId)
                                    logger.logEvent("fp", "_fpc", choiceBundle)
                                }
                            }
                        }
                    }
                }
            }
            15 -> {
                val args = firstArg as FontLoaderTask
                val listener = secondArg as AppUtils
                val executor = thirdArg as ThreadPoolExecutor
                try {
                    // A null font config becomes a RuntimeException, which the catch below routes
                    // to the listener like any other failure.
                    val config = CommonUtils.createFontConfig(args.context) ?: throw RuntimeException(
                        "EmojiCompat font provider not available on this device."
                    )
                    val loader = config.loader as DefaultFontLoader
                    // The loader's executor is assigned under the loader's lock and before load is
                    // called, and the callback is given the same executor.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    (config.loader as FontMetadataLoader).load(LoaderCallback(listener, executor))
                } catch (t: Throwable) {
                    // On any failure the listener gets the error and the executor is shut down
                    // here; on success the executor is instead handed to the LoaderCallback.
                    listener.onError(t)
                    executor.shutdown()
                }
            }
            // Builds the fingerprint from the hardware, OS build, device state and installed apps signals.
            16 -> {
                val listener = firstArg as Function1<Any?, Any?>
                val fingerprinter = secondArg as FingerprintSource
                val stabilityLevel = thirdArg as StabilityLevel
                // The four parts are appended in a fixed order (hardware, OS build, device state,
                // installed apps), each as a hash; changing the order or any part changes the
                // whole fingerprint.
                val fingerprint: StringBuilder = StringBuilder()

                val hardwareProvider = fingerprinter.hardwareProvider as com.fingerprintjs.android.fingerprint.signal_providers.hardware.d_2
                val hardwareVersion = hardwareProvider.a
                // Version 1 uses a fixed list of seven hardware signals and versions 2 and 3 a
                // fixed list of thirteen; any other version filters the provider's full signal
                // set.
                val hardwareSignals = if (hardwareVersion != 1) {
                    if (hardwareVersion != 2 && hardwareVersion != 3) {
                        val rawSignals = hardwareProvider.b()
                        val filtered = ArrayList<Signal>()
                        // Signals are first narrowed by the stability level, then kept only if
                        // added in a version from 1 up to the current one and not removed at or
                        // before it. Example with version 4: addedIn 2 with no removedIn is kept,
                        // addedIn 5 is dropped, removedIn 4 is dropped because 4 is not greater
                        // than 4, and addedIn 0 is dropped.
                        for (item in StabilityFilter.select(rawSignals.m0(), stabilityLevel)) {
                            val signal = item as Signal
                            val removedIn = signal.removedIn
                            val stillPresent = removedIn == null || removedIn > hardwareVersion
                            val addedIn = signal.addedIn
                            if (stillPresent && addedIn in 1..hardwareVersion) {
                                filtered.add(signal)
                            }
                        }
                        filtered
                    } else {
                        listOf<Signal>(
                            hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.b, 6) },
                            hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.c, 7) },
                            hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.d, 11) },
                            hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.e, 10) },
                            hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.f) },
                            hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.h, 9) },
                            hardwareProvider.b().k0(),
                            hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.k, 1) },
                            hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.j, 2) },
                            hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.m_2, 5) },
                            hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.n, 0) },
                            hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.o) },
                            hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.l, 3) },
                        )
                    }
                } else {
                    listOf<Signal>(
                        hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.b, 6) },
                        hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.c, 7) },
                        hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.d, 11) },
                        hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.e, 10) },
                        hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.f) },
                        hardwareProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.hardware.a_2(it, it.h, 9) },
                        hardwareProvider.b().k0(),
                    )
                }
                // The hardware signals are joined at the caller's stability level, and the hash of
                // that string is appended first.
                fingerprint.append(AppServiceProvider.hash(SignalSerializer.join(hardwareSignals, stabilityLevel)))

                val osBuildProvider = fingerprinter.osBuildProvider as com.fingerprintjs.android.fingerprint.signal_providers.os_build.c_2
                val osBuildVersion = osBuildProvider.a
                // Version 1 uses a single OS build signal; every other version, including 2, takes
                // the same other path.
                val osBuildSignals = if (osBuildVersion != 1) {
                    if (osBuildVersion != 2) osBuildProvider.c() else osBuildProvider.c()
                } else {
                    osBuildProvider.b().let {
                        ListHelpers.singleItemList(com.fingerprintjs.android.fingerprint.signal_providers.os_build.a_2(it, it.b, 3))
                    }
                }
                // The OS build signals are joined at the caller's stability level and hashed
                // second.
                fingerprint.append(AppServiceProvider.hash(SignalSerializer.join(osBuildSignals, stabilityLevel)))

                val deviceStateProvider = fingerprinter.deviceStateProvider as com.fingerprintjs.android.fingerprint.signal_providers.device_state.c_2
                // The UNIQUE level is used only for the version 1 device state and installed apps
                // lists; other versions join at the caller's stability level.
                val uniqueLevel: StabilityLevel = StabilityLevel.UNIQUE
                val deviceStateVersion = deviceStateProvider.a
                // Version 1 builds a fixed list of twenty-two device state signals; every other
                // version joins the provider's own list instead.
                val deviceStateFingerprint: String = if (deviceStateVersion != 1) {
                    if (deviceStateVersion != 2) {
                        SignalSerializer.join(deviceStateProvider.c(), stabilityLevel)
                    } else {
                        SignalSerializer.join(deviceStateProvider.c(), stabilityLevel)
                    }
                } else {
                    SignalSerializer.join(
                        listOf<Signal>(
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.b, 1) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.c, 8) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.d, 12) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.e, 23) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.f, 24) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.g, 4) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.h, 0) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.i, 6) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.j, 16) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.k, 22) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.l, 2) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.m, 5) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.n, 9) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.o, 11) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.p, 17) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.q, 19) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.r, 18) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.s, 20) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.t) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.u, 10) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.v, 15) },
                            deviceStateProvider.b().let { com.fingerprintjs.android.fingerprint.signal_providers.device_state.a_2(it, it.w) },
                        ), uniqueLevel
                    )
                }
                // The device state string is hashed and appended third.
                fingerprint.append(AppServiceProvider.hash(deviceStateFingerprint))

                val installedAppsProvider = fingerprinter.installedAppsProvider as com.fingerprintjs.android.fingerprint.signal_providers.installed_apps.c_2
                val installedAppsSignals = installedAppsProvider.c
                val installedAppsVersion = installedAppsProvider.a
                // Versions other than 1 join two installed-apps signals at the caller's level,
                // with the same code for version 2 and above; version 1 joins only the first
                // signal, at the UNIQUE level.
                val installedAppsFingerprint: String = if (installedAppsVersion != 1) {
                    if (installedAppsVersion != 2) {
                        val value = installedAppsSignals.value as com.fingerprintjs.android.fingerprint.signal_providers.installed_apps.b_2
                        val appsSignal = com.fingerprintjs.android.fingerprint.signal_providers.installed_apps.a_2(value, value.b, 0)
                        val value1 = installedAppsSignals.value as com.fingerprintjs.android.fingerprint.signal_providers.installed_apps.b_2
                        SignalSerializer.join(
                            listOf<Signal>(
                                appsSignal,
                                com.fingerprintjs.android.fingerprint.signal_providers.installed_apps.a_2(value1, value1.c, 1)
                            ), stabilityLevel
                        )
                    } else {
                        val value = installedAppsSignals.value as com.fingerprintjs.android.fingerprint.signal_providers.installed_apps.b_2
                        val appsSignal = com.fingerprintjs.android.fingerprint.signal_providers.installed_apps.a_2(value, value.b, 0)
                        val value1 = installedAppsSignals.value as com.fingerprintjs.android.fingerprint.signal_providers.installed_apps.b_2
                        SignalSerializer.join(
                            listOf<Signal>(
                                appsSignal,
                                com.fingerprintjs.android.fingerprint.signal_providers.installed_apps.a_2(value1, value1.c, 1)
                            ), stabilityLevel
                        )
                    }
                } else {
                    val value = installedAppsSignals.value as com.fingerprintjs.android.fingerprint.signal_providers.installed_apps.b_2
                    SignalSerializer.join(
                        ListHelpers.singleItemList(
                            com.fingerprintjs.android.fingerprint.signal_providers.installed_apps.a_2(value, value.b, 0)
                        ), uniqueLevel
                    )
                }
                // The installed apps hash is appended last, completing the four-part string.
                fingerprint.append(AppServiceProvider.hash(installedAppsFingerprint))

                // The listener receives a result holding the source and the builder with all four
                // hashes concatenated.
                listener.invoke(FingerprintResult(fingerprinter, fingerprint))
            }

            // The function's return value is stored in the shared reference before the latch is
            // counted down, so a thread waiting on the latch reads the value after await returns;
            // if invoke throws, the latch is not counted down.
            17 -> {
                (firstArg as Ref.ObjectRef<Any?>).element = (secondArg as Function0<*>).invoke()
                (thirdArg as CountDownLatch).countDown()
            }

            else -> {
                // Every kind not listed above, including negative values and values above 17,
                // lands here and sets a crash report custom key.
                val key = secondArg as String
                val value = thirdArg as String
                val g = (firstArg as CrashReporterCore).controller
                // An IllegalArgumentException from setCustomKey is rethrown only when the
                // controller has a context whose application flags have the bit with value 2 set;
                // otherwise it is logged and ignored.
                try { (g.d.d as com.google.firebase.crashlytics.internal.metadata.UserMetadata).setCustomKey(key, value) } catch (e: IllegalArgumentException) {
                    val context = g.a
                    if (context != null && (context.applicationInfo.flags and 2) != 0) throw e; Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null) }
            }
        }
    }
}
