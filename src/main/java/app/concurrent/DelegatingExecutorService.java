/*
 * Wraps a thread pool behind the plain ExecutorService interface. Every override passes its
 * arguments straight to the pool and returns the pool's result, adding no checks, queuing or state
 * of its own. Submission, shutdown, termination and failures behave exactly as the pool defines
 * them, and tasks given to this wrapper or to the pool directly share one queue and one set of
 * threads.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    public static final long KEEP_ALIVE_MILLIS;
    /**
     * Volatile, so a value written on one thread is seen by reads on other threads without
     * locking.
     */
    public static volatile int instanceCount;
    public final ExecutorService delegate;

    static {
        // Ten seconds expressed in milliseconds, that is 10000.
        KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);
    }

    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        // Keeps the caller's pool itself, so shutting down through either reference shuts down the
        // same pool.
        this.delegate = threadPoolExecutor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        // Tasks still running when the timeout expires are cancelled, and their futures come back
        // in the cancelled state.
        return this.delegate.invokeAll(collection, timeout, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, timeout, timeUnit);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        // Returns the tasks that were queued but never started, as the pool reports them.
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return this.delegate.submit(runnable, result);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
