/*
 * A CountDownLatch that is also an RxJava Consumer and Action, so a thread blocked in await wakes
 * on either an error or a completion callback.
 */
package io.reactivex.internal.util;

import java.util.concurrent.CountDownLatch;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class b_2 extends CountDownLatch implements Consumer, Action {
    /**
     * Holds the error passed to accept; it stays null if only run counted down.
     */
    public Throwable d;

    public b_2(int count) {
        super(count);
    }

    // Records the received error and releases the waiting thread.
    @Override
    public void accept(Object obj) {
        this.d = (Throwable) obj;
        countDown();
    }

    @Override
    public void run() {
        countDown();
    }
}
