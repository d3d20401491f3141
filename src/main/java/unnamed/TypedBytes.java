/*
 * Pairs an integer type code with a byte array payload.
 */
package unnamed;

public final class TypedBytes {
    public final int type;
    public final byte[] data;

    public TypedBytes(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
