/*
 * Gives static entry points on the nested Logger class. ErrorLogger and logging.core.Logger extend
 * it, so the same static methods are also reachable under those names. Each method forwards
 * unchanged to AppLogs.logger, which means levels and tag handling follow LogTree.
 */
package logging;

/** Static calls into the app's log ({@link AppLogs#logger}). */
public final class Log {
    private Log() {}

    public static class Logger {
        /**
         * It is protected so that subclasses can extend it; every method is static, so no instance
         * is needed.
         */
        protected Logger() {}

        /**
         * log, debug and d all write at DEBUG, while log(Throwable) writes at ERROR.
         */
        public static void log(String message, Object... args) { AppLogs.logger.log(message, args); }

        public static void log(Throwable t) { AppLogs.logger.log(t); }

        public static void debug(String message, Object... args) { AppLogs.logger.debug(message, args); }

        public static void debug(Throwable t) { AppLogs.logger.debug(t); }

        public static void d(String message, Object... args) { AppLogs.logger.d(message, args); }

        public static void trace(String message, Object... args) { AppLogs.logger.trace(message, args); }

        public static void info(String message, Object... args) { AppLogs.logger.info(message, args); }

        public static void i(String message, Object... args) { AppLogs.logger.i(message, args); }

        public static void w(String message, Object... args) { AppLogs.logger.w(message, args); }

        public static void error(String message, Object... args) { AppLogs.logger.error(message, args); }

        public static void error(Throwable t) { AppLogs.logger.error(t); }

        public static void e(Throwable t) { AppLogs.logger.e(t); }

        public static void logException(Throwable t) { AppLogs.logger.logException(t); }

        public static void logError(Throwable t) { AppLogs.logger.logError(t); }
    }
}
