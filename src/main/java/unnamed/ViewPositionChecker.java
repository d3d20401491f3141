/*
 * Answers whether a view lies within start or end bounds. A checker with a parent defers both
 * questions up the chain, and only the topmost one applies its own point and enabled flag through
 * ViewBounds.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class ViewPositionChecker {
    public PointF point;
    public boolean enabled = true;
    public ViewPositionChecker parent;

    public boolean isWithinStartBounds(View view) {
        ViewPositionChecker viewPositionChecker = this.parent;

        return viewPositionChecker != null ? viewPositionChecker.isWithinStartBounds(view) : ViewBounds.isWithinStartBounds(view, this.point, this.enabled);
    }

    public boolean isWithinEndBounds(View view) {
        ViewPositionChecker viewPositionChecker = this.parent;

        // The end check ignores enabled; only the start check passes it.
        return viewPositionChecker != null ? viewPositionChecker.isWithinEndBounds(view) : ViewBounds.isWithinEndBounds(view, this.point);
    }
}
