package logging.core;

/** The app's log under this name: see {@link logging.Log.Logger}. */
public final class Logger extends logging.Log.Logger {
    private Logger() {}
}
