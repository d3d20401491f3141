/*
 * Converts a drawable resource by its runtime type. A BitmapDrawable's bitmap is wrapped through
 * BitmapResourceFactory with the bitmap pool and passed to the bitmap transcoder. A
 * GifFrameDecoder resource is passed unchanged to the drawable transcoder, and any other drawable
 * gives null. The fields are typed Object because the other constructors fill the same slots with
 * pools, a SolverVariable array or Element values; transcode casts them back.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.solver.SolverVariable;

public class DrawableTranscoder implements Transcoder {
    /**
     * transcode casts these to BitmapPool and Transcoder, so it needs the values supplied by the
     * three-argument constructor.
     */
    public Object bitmapPool;
    public Object bitmapTranscoder;
    public Object drawableTranscoder;

    public DrawableTranscoder(BitmapPool bitmapPool, Transcoder bitmapTranscoder, Transcoder drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    @Override
    public ResourceHolder transcode(ResourceHolder resource, Options2 options) {
        Drawable e = (Drawable) resource.get();
        if (e instanceof BitmapDrawable) {
            // The bitmap is wrapped as a fresh resource, so the original drawable resource is not
            // handed on in this branch.
            return ((Transcoder) this.bitmapTranscoder).transcode(BitmapResourceFactory.create(((BitmapDrawable) e).getBitmap(), (BitmapPool) this.bitmapPool), options);
        } else if (e instanceof GifFrameDecoder) {
            return ((Transcoder) this.drawableTranscoder).transcode(resource, options);
        } else {
            // Callers receive null for drawable types that neither branch handles.
            return null;
        }
    }

    /**
     * Fills the slots with two SimplePool(256, 0) instances and a 32-slot SolverVariable array
     * instead of a pool and transcoders.
     */
    public DrawableTranscoder() {
        this.bitmapPool = new SimplePool(256, 0);
        this.bitmapTranscoder = new SimplePool(256, 0);
        this.drawableTranscoder = new SolverVariable[32];
    }


    /**
     * The array needs at least three elements; the first three fill the slots in order.
     */
    public DrawableTranscoder(Element[] elements) {
        this.bitmapPool = elements[0];
        this.bitmapTranscoder = elements[1];
        this.drawableTranscoder = elements[2];
    }
}
