/*
 * Turns each convenience call into one call of the abstract log(int, String, String, Throwable).
 * The private write reads and clears the thread's pending tag, formats the message with its
 * arguments, appends any throwable's stack trace, and passes the result on with the chosen
 * priority. Subclasses only supply the destination.
 */
package logtree;

import android.util.Log;

/**
 * One destination of the app's log. Every call below ends in {@link #log(int, String, String,
 * Throwable)} with an android.util.Log priority; a tag set by {@link #tag} applies to the next line
 * written on the same thread.
 */
public abstract class LogTree {
    /**
     * The tag is held per thread, so a tag set on one thread never labels another thread's line.
     */
    private final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    public abstract void log(int priority, String tag, String message, Throwable throwable);

    public LogTree tag(String tag) {
        explicitTag.set(tag);
        return this;
    }

    public void setTag(String tag) {
        explicitTag.set(tag);
    }

    public void log(String message, Object... args) { write(Log.DEBUG, null, message, args); }

    /**
     * This writes at ERROR, whereas debug(Throwable) writes the same trace at DEBUG.
     */
    public void log(Throwable t) { write(Log.ERROR, t, null); }

    public void debug(String message, Object... args) { write(Log.DEBUG, null, message, args); }

    public void debug(Throwable t) { write(Log.DEBUG, t, null); }

    public void d(String message, Object... args) { write(Log.DEBUG, null, message, args); }

    public void trace(String message, Object... args) { write(Log.VERBOSE, null, message, args); }

    public void info(String message, Object... args) { write(Log.INFO, null, message, args); }

    public void i(String message, Object... args) { write(Log.INFO, null, message, args); }

    public void breadcrumb(String message) { write(Log.INFO, null, message); }

    public void w(String message, Object... args) { write(Log.WARN, null, message, args); }

    public void error(String message, Object... args) { write(Log.ERROR, null, message, args); }

    public void error(Throwable t) { write(Log.ERROR, t, null); }

    public void e(Throwable t) { write(Log.ERROR, t, null); }

    public void e(String message, Object... args) { write(Log.ERROR, null, message, args); }

    public void logException(Throwable t) { write(Log.ERROR, t, null); }

    public void logError(Throwable t) { write(Log.ERROR, t, null); }

    public void logUserError(Throwable t) { write(Log.ERROR, t, null); }

    private void write(int priority, Throwable t, String message, Object... args) {
        String tag = explicitTag.get();
        explicitTag.remove();
        // Without arguments the message is not formatted, so "50%" goes out as "50%".
        if (message != null && args != null && args.length > 0) {
            message = String.format(message, args);
        }
        if (t != null) {
            // A throwable-only call sends just the stack trace. With a message such as "failed",
            // the line is "failed", a newline, then the trace.
            message = message == null ? Log.getStackTraceString(t) : message + "\n" + Log.getStackTraceString(t);
        }
        // A null message with no throwable is sent as the text "null".
        log(priority, tag, message == null ? "null" : message, t);
    }
}
