/*
 * Each constructor sets one drawing target, a SurfaceHolder or a SurfaceTexture, rejects null with
 * IllegalArgumentException and leaves the other field null.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public class SurfaceSource {
    public SurfaceHolder surfaceHolder;
    public SurfaceTexture surfaceTexture;

    public SurfaceSource(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null)
            throw new IllegalArgumentException("surfaceHolder may not be null");
        this.surfaceHolder = surfaceHolder;
    }

    public SurfaceSource(SurfaceTexture surfaceTexture) {
        if (surfaceTexture == null)
            throw new IllegalArgumentException("surfaceTexture may not be null");
        this.surfaceTexture = surfaceTexture;
    }
}
