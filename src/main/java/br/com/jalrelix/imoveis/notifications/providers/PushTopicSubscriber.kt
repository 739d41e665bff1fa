package br.com.jalrelix.imoveis.notifications.providers

import android.util.Log
import android.text.TextUtils
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.TopicOperation
import com.google.firebase.messaging.TopicsSubscriber
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import java.util.ArrayDeque
import java.util.concurrent.Executor
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent
import com.google.firebase.inappmessaging.CommonTypesProto.TriggeringCondition
import io.reactivex.functions.Predicate

/**
 * Holds a topic or token string and uses it as an SDK ready listener, as a topic subscription
 * continuation and as an event trigger check.
 */
class PushTopicSubscriber(val topic: String = "/topics/development") :
    SFMCSdkReadyListener,
    SuccessContinuation<Any?, Any?>,
    Predicate<Any?> {

    /**
     * Returns true for "ON_FOREGROUND" when event.isTestCampaign is true, or when any trigger matches the
     * topic through either compared value. Otherwise it returns false, including for an empty
     * trigger list.
     */
    override fun test(t: Any): Boolean {
        // Throws ClassCastException if t is not a ThickContent.
        val event = t as ThickContent
        if (topic.equals("ON_FOREGROUND") && event.isTestCampaign) return true
        (event.triggeringConditionsList as Iterable<TriggeringCondition>).forEach {
            if (it.fiamTrigger.toString().equals(topic) || it.event.name.equals(topic)) {
                Log.d("FIAM.Headless", "The event $topic is contained in the list of triggers")
                return true
            }
        }
        return false
    }

    override fun ready(sdk: SFMCSdk) {
        // The topic string is passed as is, so the default "/topics/development" is used unless
        // one is given.
        sdk.mp(SetPushTokenListener(topic))
    }

    /**
     * The operation is first queued, then a fresh TaskCompletionSource is registered under its
     * key. The returned task belongs to that source.
     */
    override fun then(messaging: Any?): Task<Any?> {
        val subscriber = messaging as TopicsSubscriber
        val operation = TopicOperation.subscribe(topic)

        val store = subscriber.store
        // Lock order is store, then pending. Keeping this order avoids inverting it against other
        // holders.
        synchronized(store) {
            val queue = store.topicOperationsQueue
            val serialized = operation.serialize()
            // Queue the subscribe operation unless it is empty or contains the queue's separator
            if (!TextUtils.isEmpty(serialized) && !serialized.contains(queue.itemSeparator as String)) {
                val pending = queue.internalQueue as ArrayDeque<Any?>
                synchronized(pending) {
                    // The executor is scheduled only when the add succeeds.
                    if (pending.add(serialized)) {
                        (queue.syncExecutor as Executor).execute { queue.syncState() }
                    }
                }
            }
        }

        val source = TaskCompletionSource<Any?>()
        synchronized(subscriber.pendingOperations) {
            val key: String? = operation.serialize()
            val arrayDeque: ArrayDeque<Any?>
            // Calls with the same key share one deque, and each call appends its own source.
            if (subscriber.pendingOperations.containsKey(key)) {
                arrayDeque = subscriber.pendingOperations[key] as ArrayDeque<Any?>
            } else {
                arrayDeque = ArrayDeque()
                subscriber.pendingOperations.put(key, arrayDeque)
            }

            arrayDeque.add(source)
        }

        val task = source.getTask()
        // syncWithDelaySecondsInternal(0L) is called only when a next operation is stored and no sync is scheduled, read under
        // the subscriber lock.
        if (subscriber.store.nextTopicOperation != null) {
            val isFirebaseInstanceIdServiceStarted: Boolean
            synchronized(subscriber) {
                isFirebaseInstanceIdServiceStarted =
                    subscriber.syncScheduledOrRunning
            }
            if (!isFirebaseInstanceIdServiceStarted) {
                subscriber.syncWithDelaySecondsInternal(0L)
            }
        }
        return task
    }
}
