/*
 * Opens the edit/delete popup for one category row when given the hosting Activity. accept builds
 * a ListItemBuilder with both entries and a CategoryPopupCallback tied to the view model and
 * category. It then turns each builder item into a clickable TextView inside a white vertical list
 * in a PopupWindow and shows it under anchor.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel
import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryManagerViewModel

/**
 * A category row's "more" button: shows a popup menu under it with Edit (0) and Delete (1);
 * CategoryMenuClickListener handles the pick.
 */
class ItemMenuAction(
    val viewModel: CategoryManagerViewModel,
    val category: CategoryModel?,
    val anchor: View,
) : ActivityConsumer {

    override fun accept(activity: Any) {
        // Anything but an Activity throws ClassCastException.
        val screen = activity as Activity
        // A row past the end of the list has no category and no menu.
        val model = category ?: return
        val builder = ListItemBuilder(screen)
            .addItem(0, 0, screen.getString(R.string.edit))
            .addItem(1, 0, screen.getString(R.string.delete))
        builder.callback = CategoryPopupCallback(viewModel, screen, model)

        // This is 12 dp in whole pixels. At density 2.0 that is 24, giving rows 48 px side padding
        // and 24 px top and bottom padding.
        val padding = UiUtils.dpToPx(screen, 12f).toInt()
        val list = LinearLayout(screen).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            elevation = UiUtils.dpToPx(screen, 4f)
        }
        // The final true makes the popup focusable.
        val popup = PopupWindow(
            list,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true,
        )
        // The background drawable is set together with isOutsideTouchable so a touch outside
        // dismisses the popup; because it is transparent, the list's white still shows.
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        for (item in builder.items) {
            val row = TextView(screen).apply {
                text = item.title
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding * 2, padding, padding * 2, padding)
                setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null)
                compoundDrawablePadding = padding
                setOnClickListener(CategoryMenuClickListener(builder, popup, item))
            }
            list.addView(row)
        }
        popup.showAsDropDown(anchor)
    }
}
