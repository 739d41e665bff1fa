/*
 * Packs many small deferred actions into one Runnable. The kind value selects the branch, and
 * target and argument are cast to whatever that branch expects, so a mismatched pair fails with a
 * cast exception only when run() executes. Branches cover crash and performance reporting, task
 * chaining and result delivery, thread setup, lazy providers, player event fan-out and view
 * tagging. Any kind outside 0 to 18 falls to the else branch.
 */
package tasks

import android.app.job.JobParameters
import android.content.Context
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import androidx.fragment.app.strictmode.Violation
import app.compat.DispatchHolder
import com.facebook.appevents.aam.MetadataViewObserver
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import deferred.LazyValueSet
import deferred.PendingProvider
import executors.TaskResult
import executors.ThreadSettings
import futures.CancellationMarker
import installation.CrashRecorder
import java.util.concurrent.Callable
import java.util.concurrent.Future
import metrics.TraceBuilder
import metrics.TraceRecord
import pending.ResultFuture
import perfprefs.PerfPrefsHolder
import player.PlayerEventDispatcher
import playerlisteners.PlayerEventListener
import providers.ValueProvider
import reporting.FingerprintSource
import serial.SerialTaskQueue
import store.KeyedListStore
import viewtags.ViewTimingTags
import workrunner.WorkTaskRunner

/** Runs one of several deferred actions, chosen by [kind], on [target] with [argument]. */
 class DispatchRunnable (  val target:Any?,   val argument:Any?,   val kind:Int) : Runnable {
    override fun run() {
        when (kind) {
            17 -> {
                // Time is captured before any checks, so the event keeps the moment the task ran,
                // and the thread recorded is whichever one runs this task. Nothing is persisted
                // while isHandling is true.
                val core = (target as CrashRecorder).core
                val thread = Thread.currentThread()

                val timestamp = System.currentTimeMillis()

                val handlingState = core.n
                if (handlingState == null || !handlingState.isHandling.get()) {
                    // Milliseconds are truncated to whole seconds; for example, 12,345 ms gives
                    // 12.
                    val timestampSeconds = timestamp / 1000
                    val currentSessionId: String? = core.e()
                    // Without a value in currentSessionId, the throwable is dropped after a
                    // warning.
                    if (currentSessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null)
                    } else {
                        val reporter = core.m
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics",
                                "Persisting non-fatal event for session $currentSessionId",
                                null)
                        }
                        reporter.persistEvent(argument as Throwable, thread, currentSessionId, "error", timestampSeconds, false)
                    }
                }
            }
            16 -> (target as com.google.firebase.crashlytics.internal.common.a_2).c(argument as String, false)

            15 -> {
                val e = target as WorkTaskRunner
                val pending: Future<*> = argument as ResultFuture
                // The pending future is cancelled, with interruption, only when the runner's
                // result already holds a CancellationMarker; any other value leaves it running.
                if (e.result.value is CancellationMarker) pending.cancel(true)
            }
            14->{
                val e = target as ViewTimingTags
                val views = argument as Array<View>
                // A tag id of -1 disables either step. Stamping happens before clearing, so if
                // both ids are equal the views end with a null tag.
                if (e.timestampTagId != -1) {
                    for (view in views) {
                        view.setTag(e.timestampTagId, System.nanoTime())
                    }
                }
                if (e.clearedTagId != -1) {
                    for (i in views.indices) {
                        views[i].setTag(e.clearedTagId, null)
                    }
                }
            }
            13->{
                val e = target as PerfPrefsHolder
                val context = argument as Context?
                if (e.sharedPreferences == null && context != null) {
                    e.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }

            12->{
                val holder = argument as DispatchHolder
                // Only Exception is caught and delivered through setException; an Error escapes
                // run(), and the TaskResult gets neither call.
                try {
                    val result = (target as Callable<*>).call()
                    (holder.target as TaskResult).setResult(result)
                } catch (e: Exception) {
                    (holder.target as TaskResult).setException(e)
                }
            }
            11 -> {
                val e = target as ThreadSettings
                // Priority and StrictMode policy are applied to the current thread before the
                // wrapped runnable runs and are not restored afterwards, so they persist for later
                // work on that thread.
                Process.setThreadPriority(e.priority)
                val policy = e.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }
            10 -> {
                val e = target as LazyValueSet
                val provider = argument as ValueProvider
                // The lock on the set decides the race with resolution: before resolvedValues
                // exists the provider is queued, and afterwards its value is fetched at once while
                // the lock is still held.
                synchronized(e) {
                    if (e.resolvedValues == null) {
                        e.pendingProviders.add(provider)
                    } else {
                        e.resolvedValues!!.add(provider.get())
                    }
                }
            }
            9 -> {
                val e = target as PendingProvider
                val valueProvider = argument as ValueProvider
                // A second call throws here, since delegate is no longer UNSET after the first.
                // The callback is swapped out under the lock but invoked after the lock is
                // released.
                if (e.delegate !== PendingProvider.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val callback = synchronized(e) {
                    val pending = e.callback
                    e.callback = null
                    e.delegate = valueProvider
                    pending
                }
                callback.onProvided(valueProvider)
            }

            8 -> {
                val e = target as PlayerEventDispatcher
                val playerState = argument as PlayerState
                val player = e.host
                // Kinds 4 to 8 share one pattern: every listener from getListeners is called in
                // iteration order with the host's instance and the cast argument.
                for (listener in player.getListeners() as Collection<PlayerEventListener>) {
                    listener.onStateChanged(player.instance, playerState)
                }
            }

            7 -> {
                val e = target as PlayerEventDispatcher
                val playerError = argument as PlayerError
                val player = e.host
                for (listener in player.getListeners() as Collection<PlayerEventListener>) {
                    listener.onPlayerError(player.instance, playerError)
                }
            }

            6 -> {
                val e = target as PlayerEventDispatcher
                val videoId = argument as String
                val player = e.host
                for (listener in player.getListeners() as Collection<PlayerEventListener>) {
                    listener.onVideoIdChanged(player.instance, videoId)
                }
            }

            5 -> {
                val e = target as PlayerEventDispatcher
                val rate = argument as PlaybackRate
                val player = e.host
                for (listener in player.getListeners() as Collection<PlayerEventListener>) {
                    listener.onRateChanged(player.instance, rate)
                }
            }

            4 -> {
                val e = target as PlayerEventDispatcher
                val quality = argument as PlaybackQuality
                val player = e.host
                for (listener in player.getListeners() as Collection<PlayerEventListener>) {
                    listener.onQualityChanged(player.instance, quality)
                }
            }

            3 -> {
                val violation = argument as Violation
                Log.e("FragmentStrictMode",
                "Policy violation with PENALTY_DEATH in " + (target as String), violation)
                // Rethrowing after logging makes the violation fatal to the thread running this
                // task.
                throw violation
            }
            2-> {
                val runnable = argument as Runnable
                val e = target as SerialTaskQueue

                try {
                    runnable.run()
                } finally {
                    // The finally block makes the queue advance even when the runnable throws, so
                    // one failing task does not stall the tasks behind it.
                    e.scheduleNext()
                }
            }

            // Passing false tells JobScheduler that the job needs no reschedule.
            1->   (target as JobInfoSchedulerService).jobFinished(argument as JobParameters?, false)
            0-> MetadataViewObserver.a((target as android.view.View),argument as MetadataViewObserver)
            18 -> {
                val e = target as AppStartTrace
                // The builder's output is cast to TraceRecord and passed on with the
                // FOREGROUND_BACKGROUND state.
                val record = (argument as TraceBuilder).build() as TraceRecord
                val state = ApplicationProcessState.FOREGROUND_BACKGROUND
                e.e.c(record, state)
            }
            else-> {

                // The argument, cast to a nullable list, is put into the sink under the source's
                // key; a null for either is passed on as is.
                val e = target as FingerprintSource
                (e.sink as KeyedListStore).put(e.key as String?, argument as List<*>?)
            }
        }
    }
}
