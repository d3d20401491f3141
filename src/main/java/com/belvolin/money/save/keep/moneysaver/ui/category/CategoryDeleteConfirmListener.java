/*
 * Holds a category's id, unique name and type and, on confirm, asks
 * CategoryManagerViewModel.deleteCategory to remove it, then closes the dialog.
 */
package com.belvolin.money.save.keep.moneysaver.ui.category;

import android.content.DialogInterface;

/**
 * The "delete category" dialog's confirm button: deletes the category through the manager's view
 * model.
 */
public final class CategoryDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final CategoryManagerViewModel viewModel;
    public final long categoryId;
    public final String uniqueName;
    public final int type;

    /**
     * The Long id is unboxed into the long field, so a null id throws NullPointerException.
     */
    public CategoryDeleteConfirmListener(CategoryManagerViewModel viewModel, Long categoryId, String uniqueName, int type) {
        this.viewModel = viewModel;
        this.categoryId = categoryId;
        this.uniqueName = uniqueName;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.deleteCategory(categoryId, uniqueName, type);
        dialog.dismiss();
    }
}
