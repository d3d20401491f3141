package unnamed;

/**
 * Wrapper for a LuminanceSource that inverts its luminance values.
 */
public final class InvertedColorSource extends LuminanceSource {

    public final LuminanceSource source;

    public InvertedColorSource(LuminanceSource source) {
        super(source.width, source.height);
        this.source = source;
    }

    /**
     * Inverts every luminance value of the whole matrix.
     *
     * @return the inverted matrix
     */
    @Override
    public byte[] getMatrix() {
        byte[] matrix = source.getMatrix();
        // Reads width * height bytes, so the wrapped matrix must be at least that long.
        int size = width * height;
        byte[] outputMatrix = new byte[size];
        for (int i = 0; i < size; i++) {
            // The complement masked to 8 bits gives 255 minus the unsigned value; for example, 16
            // becomes 239.
            outputMatrix[i] = (byte) (255 & (~matrix[i]));
        }
        return outputMatrix;
    }

    // Reads the row from the wrapped source and inverts it in place.
    @Override
    public byte[] getRow(int y, byte[] row) {
        // The returned array may be the caller's row buffer, which is then overwritten with the
        // inverted values.
        byte[] sourceRow = source.getRow(y, row);
        int width = this.width;
        for (int i = 0; i < width; i++) {
            sourceRow[i] = (byte) (255 & (~sourceRow[i]));
        }
        return sourceRow;
    }

    @Override
    public LuminanceSource c() {
        return source;
    }

    @Override
    public boolean d() {
        return source.d();
    }

    @Override
    public LuminanceSource e() {
        return new InvertedColorSource(source.e());
    }
}
