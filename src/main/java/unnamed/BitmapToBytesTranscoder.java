/*
 * Turns a bitmap resource into a byte-array resource by compressing it as JPEG at quality 100 into
 * an in-memory stream.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    public BitmapToBytesTranscoder() {
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        resource.get().compress(format, quality, os);
        // Called only after compress has finished reading the bitmap, and before the bytes are
        // wrapped.
        resource.a();
        return new BytesResource(os.toByteArray());
    }
}
