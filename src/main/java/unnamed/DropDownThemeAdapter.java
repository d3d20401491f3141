/*
 * Extends SpinnerAdapter with a readable and settable theme for its drop-down views.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface DropDownThemeAdapter extends SpinnerAdapter {
  Resources.Theme getDropDownViewTheme();

  void setDropDownViewTheme(Resources.Theme theme);
}
