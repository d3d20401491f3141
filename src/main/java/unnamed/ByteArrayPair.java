/*
 * Holds two byte arrays together as final fields; the constructor stores the references it is
 * given as they are.
 */
package unnamed;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        super();
        this.first = first;
        this.second = second;
    }
}
