/*
 * A closeable handle that exposes a SupportSQLiteDatabase and toggles write-ahead logging.
 */
package chipselection;

import java.io.Closeable;

public interface OpenHelper extends Closeable {

    androidx.sqlite.db.SupportSQLiteDatabase getFrameworkDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
