/*
 * Contract for reusing bitmaps: store them, fetch them by size and config, and trim or clear the
 * pool.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void clearPool();

    void trimTo(int size);
}
