/*
 * Sends every log line through one LogTree, which writes to Logcat first and then hands the same
 * line to each planted tree in planting order. The static methods and the alias fields all reach
 * that single instance, so every line ends in its log(int, String, String, Throwable).
 */
package logging;

import android.util.Log;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import logtree.LogTree;

/**
 * The app's log. Lines go to Logcat (tag "App" unless one is set) and to every tree planted with
 * {@link #plant}.
 */
public final class AppLogs {
    /**
     * Copy-on-write lets plant run while another thread is iterating in logger, without a
     * ConcurrentModificationException.
     */
    private static final List<LogTree> trees = new CopyOnWriteArrayList<>();

    public static final LogTree logger = new LogTree() {
        @Override
        public void log(int priority, String tag, String message, Throwable throwable) {
            // The null tag becomes "App" only for Logcat; the planted trees still receive null.
            Log.println(priority, tag == null ? "App" : tag, message);
            for (LogTree tree : trees) {
                tree.log(priority, tag, message, throwable);
            }
        }
    };
    public static final LogTree defaultLogger = logger;
    public static final LogTree tree = logger;
    public static final LogTree instance = logger;

    private AppLogs() {}

    public static void plant(LogTree tree) { trees.add(tree); }

    public static void log(String message, Object... args) { logger.log(message, args); }

    public static void d(String message, Object... args) { logger.d(message, args); }

    public static void i(String message, Object... args) { logger.i(message, args); }

    public static void e(Throwable t) { logger.e(t); }

    public static void e(String message, Object... args) { logger.e(message, args); }

    public static void logException(Throwable t) { logger.logException(t); }

    public static void logError(Throwable t) { logger.logError(t); }
}
