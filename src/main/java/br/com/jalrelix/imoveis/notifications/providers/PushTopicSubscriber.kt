package br.com.jalrelix.imoveis.notifications.providers

import android.support.v4.media.session.f_2
import android.text.TextUtils
import androidx.activity.m
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.w_2
import com.google.firebase.messaging.z_2
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import java.util.ArrayDeque
import java.util.concurrent.Executor
import si.c_2
import wg.h_2
import ws.o_2

/**
 * Holds a topic or token string and uses it as an SDK ready listener, as a topic subscription
 * continuation and as an event trigger check.
 */
class PushTopicSubscriber(val topic: String = "/topics/development") :
    SFMCSdkReadyListener,
    SuccessContinuation<Any?, Any?>,
    o_2 {

    /**
     * Returns true for "ON_FOREGROUND" when event.B() is true, or when any trigger matches the
     * topic through either compared value. Otherwise it returns false, including for an empty
     * trigger list.
     */
    override fun b(t: Any?): Boolean {
        // Throws ClassCastException if t is not a c_2.
        val event = t as c_2
        if (topic.equals("ON_FOREGROUND") && event.B()) return true
        (event.E() as Iterable<h_2>).forEach {
            if (it.z().toString().equals(topic) || it.y().z().equals(topic)) {
                f_2.v("The event $topic is contained in the list of triggers")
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
        val subscriber = messaging as z_2
        val operation = w_2("S", topic)

        val store = subscriber.h
        // Lock order is store, then pending. Keeping this order avoids inverting it against other
        // holders.
        synchronized(store) {
            val queue = store.a
            val serialized = operation.c
            // Queue the subscribe operation unless it is empty or contains the queue's separator
            if (!TextUtils.isEmpty(serialized) && !serialized.contains(queue.g as String)) {
                val pending = queue.h as ArrayDeque<Any?>
                synchronized(pending) {
                    // The executor is scheduled only when the add succeeds.
                    if (pending.add(serialized)) {
                        (queue.i as Executor).execute(m(queue, 24))
                    }
                }
            }
        }

        val source = TaskCompletionSource<Any?>()
        synchronized(subscriber.e) {
            val key: String? = operation.c
            val arrayDeque: ArrayDeque<Any?>
            // Calls with the same key share one deque, and each call appends its own source.
            if (subscriber.e.containsKey(key)) {
                arrayDeque = subscriber.e[key] as ArrayDeque<Any?>
            } else {
                arrayDeque = ArrayDeque()
                subscriber.e.put(key, arrayDeque)
            }

            arrayDeque.add(source)
        }

        val task = source.getTask()
        // subscriber.e(0L) is called only when h.a() is non-null and g is false. g is read under
        // the subscriber lock.
        if (subscriber.h.a() != null) {
            val isFirebaseInstanceIdServiceStarted: Boolean
            synchronized(subscriber) {
                isFirebaseInstanceIdServiceStarted =
                    subscriber.g
            }
            if (!isFirebaseInstanceIdServiceStarted) {
                subscriber.e(0L)
            }
        }
        return task
    }
}
