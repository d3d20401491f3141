package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordViewModel;

import java.util.List;

/**
 * Hands categories reloaded after a category event to the record editor's view model. The kind
 * only tells the callers apart.
 */
public class CategoriesCallback implements ResultCallback<List<AccountItemState>> {
    public final RecordViewModel viewModel;
    public final int kind;

    public CategoriesCallback(RecordViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void success(List<AccountItemState> result) {
        viewModel.onCategoriesLoaded(result);
    }
}
