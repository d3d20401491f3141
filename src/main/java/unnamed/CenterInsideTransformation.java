/*
 * Transforms a bitmap for a target size, handing the work to cp1.b only when either side of the
 * source exceeds the target and otherwise returning the input itself. Every instance feeds the
 * same fixed ID bytes into a digest, compares equal to any other instance and returns one constant
 * hash, so all instances act as one transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.security.MessageDigest;

public class CenterInsideTransformation extends bf {
    public static final byte[] ID_BYTES =
            "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(hm0.a);

    @Override
    public void b(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap c(
            ye pool,
            Bitmap toTransform,
            int outWidth,
            int outHeight
    ) {
        Paint paint = cp1.a;
        // Only bitmaps larger than the target are scaled; smaller ones are returned unchanged.
        return toTransform.getWidth() > outWidth || toTransform.getHeight() > outHeight
                ? cp1.b(pool, toTransform, outWidth, outHeight)
                : toTransform;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterInsideTransformation;
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with equals, which treats every instance of this class as
        // equal.
        return -670243078;
    }
}
