/*
 * Wraps a byte buffer with a stated width and height in an ImagePlane, along with top and left
 * offsets. It rejects a buffer too short for that size. cropRect and reverseHorizontal are not set
 * here, so they start as null and false.
 */
package unnamed;

import android.graphics.Rect;

public class LuminanceFrame {

    public ImagePlane source;

    public int top;

    public int left;
    public Rect cropRect;
    public boolean reverseHorizontal;

    public LuminanceFrame(byte[] data, int dataWidth, int dataHeight, int topOffset, int leftOffset) {
        super();
        this.source = new ImagePlane(data, dataWidth, dataHeight);
        this.top = topOffset;
        this.left = leftOffset;

        // Example: a 640x480 frame needs 307200 bytes. A shorter array throws, and an equal or
        // longer one is accepted.
        final int dataLength = dataWidth * dataHeight;
        if (dataLength > data.length)
            throw new IllegalArgumentException("Image data does not match the resolution. "
                + dataWidth + "x" + dataHeight + " > " + data.length);
    }
}
