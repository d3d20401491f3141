/*
 * View binding over two text views. primaryText also serves as the root view returned by getRoot,
 * and secondaryText is only held as a field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DualTextViewHolder implements ViewBinding {
  public final TextView primaryText;
  public final TextView secondaryText;

  public DualTextViewHolder(TextView primaryText, TextView secondaryText) {
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public View getRoot() {
    return primaryText;
  }
}
