/*
 * View binding for a category row: a LinearLayout root holding an icon and a title, with the root
 * exposed through ViewBinding.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class CategoryItemBinding2 implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView iconView;

  public final TextView titleView;

  public CategoryItemBinding2(LinearLayout rootView,
       AppCompatImageView iconView, TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    // The row's LinearLayout serves as the binding root.
    return rootView;
  }
}
