/*
 * A closeable binder of blob, double, string, null and long values by index; bindDouble takes the
 * value first and the index second.
 */
package chipselection;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindBlob(int index, byte[] value);
    void bindDouble(double value, int index);
    void bindString(int index, String value);
    void bindNull(int index);
    void bindLong(int index, long value);
}
