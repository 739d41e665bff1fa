/*
 * A Runnable that defers one call taking an int. Its kind picks which type target is cast to, and
 * value is passed to that call. Build it with target, value and kind, or with the two constructors
 * below for kinds 4 and 10. If kind does not match the type of target, run throws
 * ClassCastException. Most kinds pass value straight through, but kinds 4, 5, 6 and 9 add handling
 * around the call.
 */
package ui.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.common.api.internal.o0_2;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;

import app.dispatch2.AppUtilsKt;
import app.dispatch2.ErrorCallback;
import attr.AttributeUtils;
import clientstream.OutboundStream;
import deframe.DeframerHolder;
import io.grpc.internal.MessageDeframer;
import startup.InitCallback;
import stream.RequestSink;
import stream.StreamBase;
import stream.StreamHandler;
import trace.TraceScope;
import trace.Tracing;

import v4.ListRecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the switch branch in run. Any value outside 0 to 9, including 10, falls to the
     * RecyclerView branch.
     */
    public final int kind;
    public final int value;
    public final Object target;

    public ActionRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.value;
        Object obj = this.target;
        switch (kind) {
            case 0:
                int[] states = NavigationBarItemView.J;
                ((NavigationBarItemView) obj).i(i);
                break;
            case 1:
                ((ConnectionCallbacks) obj).onConnectionSuspended(i);
                break;
            case 2:
                ((MaterialCalendar) obj).k.i0(i);
                break;
            case 3:
                ((SystemForegroundService) obj).h.cancel(i);
                break;
            case 4:
                // A value of 1 reports successful initialization, anything else a failure.
                ArrayList arrayList = (ArrayList) obj;
                // When built through the list constructor, the target is a private copy of the
                // list, so the set of callbacks stays fixed even if the caller's list later
                // changes.
                int size = arrayList.size();
                if (i != 1) {
                    for (int index = 0; index < size; index++) {
                        ((InitCallback) arrayList.get(index)).onFailed();
                    }
                } else {
                    for (int index = 0; index < size; index++) {
                        ((InitCallback) arrayList.get(index)).onInitialized();
                    }
                }
                break;
            case 5:
                StreamBase streamBase = (StreamBase) obj;
                // A failure while starting the trace or requesting frames is passed to the
                // stream's fail method and not thrown from run. This branch therefore needs the
                // target to also be an OutboundStream.
                try {
                    Tracing.start();
                    TraceScope scope;
                    try {
                        scope = Tracing.current;
                        // getClass() serves only to throw NullPointerException when no scope is
                        // current, before any frames are requested.
                        scope.getClass();
                        streamBase.framer.requestFrames(i);
                    } catch (Throwable failure) {
                        // Close the trace scope, keeping a failure from closing it as suppressed.
                        try {
                            Tracing.current.getClass();
                        } catch (Throwable suppressed) {
                            failure.addSuppressed(suppressed);
                        }
                        throw failure;
                    }
                    // Repeats the null check on the scope after a successful request. A failure
                    // here also goes to the catch below.
                    scope.getClass();
                } catch (Throwable error) {
                    ((OutboundStream) streamBase).fail(error);
                }
                break;
            case 6:
                DeframerHolder holder = (DeframerHolder) obj;
                // Requests are skipped once the deframer is closed. A failing request reports the
                // error to the callback and then closes the deframer, so later runs of this kind
                // do nothing.
                if (!((MessageDeframer) holder.deframer).isClosed()) {
                    try {
                        ((MessageDeframer) holder.deframer).request(i);
                    } catch (Throwable failure) {
                        ((ErrorCallback) holder.callback).onError(failure);
                        ((MessageDeframer) holder.deframer).close();
                    }
                }
                break;
            case 7:
                ((RequestSink) ((ErrorCallback) obj).target).requestMore(i);
                break;
            case 8:
                ((StreamHandler) obj).listener.onRequested(i);
                break;
            case 9:
                // A null value in that field skips the call entirely, without an error.
                AttributeUtils attributeUtils = (AttributeUtils) ((o0_2) obj).e;
                if (attributeUtils != null) {
                    attributeUtils.handle(i);
                }
                break;
            // Kind 10 from the ListRecyclerView constructor lands here, as does any other kind
            // without its own case.
            default:
                ((RecyclerView) obj).i0(i);
                break;
        }
    }

    /**
     * Builds a kind 4 runnable that reports loadState to the InitCallback list. run treats a value
     * of 1 as success and any other value as failure.
     */
    public ActionRunnable(List list, int loadState, Throwable throwable) {
        this.kind = 4;
        AppUtilsKt.checkNotNull(list, "initCallbacks cannot be null");
        // The list is copied so that later changes to the caller's list do not change who is
        // notified.
        this.target = new ArrayList<>(list);
        this.value = loadState;
    }

    /**
     * Builds a kind 10 runnable. Since run has no case for 10, position goes to the call in the
     * default RecyclerView branch.
     */
    public ActionRunnable(int position, ListRecyclerView recyclerView) {
        this.kind = 10;
        this.value = position;
        this.target = recyclerView;
    }
}
