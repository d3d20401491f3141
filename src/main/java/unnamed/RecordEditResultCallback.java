package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.Record;
import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordViewModel;

import java.util.List;

/**
 * The record editor's load results, on the main thread: kind 0 the categories of the record's type,
 * kind 1 the record being edited.
 */
public class RecordEditResultCallback implements ResultCallback<Object>, LoadCallback<Object, Object> {
    public final RecordViewModel viewModel;
    public final int kind;

    public RecordEditResultCallback(RecordViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void success(Object result) {
        if (kind == 0) {
            viewModel.onCategoriesLoaded((List<AccountItemState>) result);
        } else {
            viewModel.onRecordLoaded((Record) result);
        }
    }

    @Override
    public void failure(Object error) {
        ToastUtils.showToast(error instanceof ErrorInfo ? ((ErrorInfo) error).getMessage() : String.valueOf(error));
    }
}
