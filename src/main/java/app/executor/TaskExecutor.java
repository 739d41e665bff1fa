package app.executor;

import java.util.concurrent.Executor;

import core.AppContainer;

/**
 * Mode is fixed at construction, so every runnable given to one instance takes the same route.
 */
public final class TaskExecutor implements Executor {
    public final int mode;

    /**
     * Every mode other than 0 behaves the same.
     */
    public TaskExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Mode 0 runs on the calling thread; any other mode hands off to the shared background executor.
        switch (mode) {
            case 0:
                runnable.run();
                break;
            default:
                AppContainer.getInstance().executors.backgroundExecutor.execute(runnable);
                break;
        }
    }
}
