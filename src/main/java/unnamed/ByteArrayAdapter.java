/*
 * Describes byte arrays to an array pool: each element counts as one byte, length is array.length,
 * new arrays come from new byte[length], and the tag is ByteArrayPool.
 */
package unnamed;

public final class ByteArrayAdapter implements ArrayAdapterInterface<byte[]> {
    public ByteArrayAdapter() {
    }

    @Override
    public int getElementSizeInBytes() {
        return 1;
    }

    @Override
    public int getArrayLength(byte[] array) {
        return array.length;
    }

    @Override
    public byte[] newArray(int length) {
        return new byte[length];
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
