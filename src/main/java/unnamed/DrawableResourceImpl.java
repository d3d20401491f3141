/*
 * Wraps a Drawable as a resource whose size is estimated at four bytes per intrinsic pixel.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResourceImpl extends DrawableResource<Drawable> {
    public DrawableResourceImpl(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) a.getClass();
    }

    @Override
    public int getSize() {
        // The floor of 1 covers drawables that report -1 for no intrinsic size, e.g. -1 × 20 × 4 =
        // -80 becomes 1.
        return Math.max(1, a.getIntrinsicWidth() * a.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
