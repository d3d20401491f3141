/*
 * Handles a click on one entry of a category's popup menu. It reads the callback from the owning
 * ListItemBuilder, takes the view model, activity and category out of it, and acts on the clicked
 * entry's itemId. Item 0 opens CategoryEditActivity for the category, item 1 asks for confirmation
 * before deleting it, and any other id only closes the popup. When the owner has no callback, the
 * click does nothing, not even dismissing the popup.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.model.CategoryModel;
import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryEditActivity;
import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryManagerViewModel;
import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryDeleteConfirmListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryMenuClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        CategoryMenuClickListener thiz = this;
        ListItemBuilder bindingAdapter = thiz.owner;
        PopupWindow pop = thiz.popupWindow;
        ListItemBuilder.Item item = thiz.item;
        ListItemBuilder.Callback2 callback = bindingAdapter.callback;
        if (callback != null) {
            // The callback is cast to CategoryPopupCallback, so any other Callback2 implementation
            // set on the owner throws ClassCastException here.
            CategoryPopupCallback mCallback = (CategoryPopupCallback) callback;
            CategoryManagerViewModel viewModel = (CategoryManagerViewModel) mCallback.viewModel;
            Activity contextActivity = (Activity) mCallback.activity;
            CategoryModel category = (CategoryModel) mCallback.category;
            Objects.requireNonNull(viewModel);
            Context context = contextActivity;
            CategoryModel item1 = category;
            switch (item.itemId) {
                case 0:
                    // Every branch of the switch dismisses the popup before doing anything else.
                    pop.dismiss();
                    long id = item1.getId();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intent = new Intent(context, CategoryEditActivity.class);
                    // The edit screen receives the category id under the extra key
                    // extra_category_id.
                    intent.putExtra("extra_category_id", id);
                    context.startActivity(intent);
                    return;
                case 1:
                    pop.dismiss();
                    int type = item1.getType();
                    Long cid = item1.getId();
                    String uniqueName = item1.getUniqueName();
                    // The cancel button has no listener and only closes the dialog; only the sure
                    // button passes the view model, id, unique name and type on, to
                    // CategoryDeleteConfirmListener.
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.delete_category)
                            .setMessage(R.string.delete_category_warn)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(
                                    R.string.sure, new CategoryDeleteConfirmListener(viewModel, cid, uniqueName, type))
                            .show();
                    return;
                default:
                    pop.dismiss();
                    return;
            }
        }
    }

    /**
     * Fixed at construction: the owner whose callback is read on each click, the popup to close,
     * and the menu entry that was clicked.
     */
    public final ListItemBuilder owner;
    public final PopupWindow popupWindow;
    public final ListItemBuilder.Item item;

    public CategoryMenuClickListener(ListItemBuilder owner, PopupWindow popupWindow, ListItemBuilder.Item item) {
        this.owner = owner;
        this.popupWindow = popupWindow;
        this.item = item;
    }
}
