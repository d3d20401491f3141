/*
 * Handles a long press on a view by opening EditItemActivity from the stored MainActivity with
 * extras extra_mode 0 and extra_is_multi true, then recording the event add_new_item_long_press.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belvolin.money.save.keep.moneysaver.MainActivity;
import com.belvolin.money.save.keep.moneysaver.ui.edit.EditItemActivity;

public final class AddItemLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    public AddItemLongClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        MainActivity mainActivity = activity;
        MainActivity.Tab tab = MainActivity.defaultTab;
        NullChecks.checkNotNullParameter(mainActivity, "this$0");
        Intent intent = new Intent(mainActivity, EditItemActivity.class);
        intent.putExtra("extra_mode", 0);
        intent.putExtra("extra_is_multi", true);
        mainActivity.startActivity(intent);
        EventTracker.logEvent("add_new_item_long_press");
        // Returning true consumes the long press, so the view does not also dispatch a normal
        // click for the same touch.
        return true;
    }
}
