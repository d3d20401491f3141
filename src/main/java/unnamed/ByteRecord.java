/*
 * Holds an integer type and a byte array in two public final fields set once by the constructor.
 */
package unnamed;

public final class ByteRecord {
    public final int type;
    public final byte[] data;

    public ByteRecord(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
