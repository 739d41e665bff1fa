package logging;

/** The app's log under this name: see {@link logging.Log.Logger}. */
public final class ErrorLogger extends logging.Log.Logger {
    private ErrorLogger() {}
}
