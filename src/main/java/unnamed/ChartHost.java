package unnamed;

import android.content.Context;

/**
 * The view a percentage chart draws into.
 */
public interface ChartHost {
    Context getContext();

    void invalidate();

    void postInvalidateOnAnimation();
}
