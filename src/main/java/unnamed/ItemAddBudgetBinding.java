/*
 * Holds the add-budget row's ConstraintLayout root and its one TextView; there is no inflate or
 * bind, so the caller constructs it from views it has already found.
 */
package unnamed;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The "add category budget" row of the budget list (item_add_budget).
 */
public final class ItemAddBudgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final TextView addBudgetTv;

    public ItemAddBudgetBinding(@NonNull ConstraintLayout rootView, TextView addBudgetTv) {
        this.rootView = rootView;
        this.addBudgetTv = addBudgetTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
