/*
 * Wraps a byte array in a final field, storing the passed array itself.
 */
package data.bytes;

public class ByteArrayHolder {

    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
