/*
 * Key listener for the search input. On an Enter key-down it reads the typed text, stores it as
 * the view model's keyword and starts a search when the text is not empty, then hides the
 * keyboard. It always returns false, so the event is not consumed and the view's other key
 * handling still sees it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.belvolin.money.save.keep.moneysaver.ui.search.SearchActivity;
import com.belvolin.money.save.keep.moneysaver.ui.search.SearchViewModel;

import kotlin.jvm.internal.Intrinsics;

// 搜索键盘事件
public final class SearchKeyListener implements View.OnKeyListener {

	public final SearchActivity searchActivity;

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event) {

		SearchActivity showInput = searchActivity;
		int i = SearchActivity.defaultCode;
		Intrinsics.checkNotNullParameter(showInput, "this$0");
		Intrinsics.checkNotNullParameter(event, "event");
		// Only ACTION_DOWN is handled, so one Enter press, which also sends ACTION_UP, triggers at
		// most one search.
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

			SearchBinding searchBinding = showInput.binding;
			// Throws if the activity's binding has not been set yet.
			if (searchBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
				throw null;
			}
			String searchString = searchBinding.searchInput.getText().toString();
			if (!TextUtils.isEmpty(searchString)) {

				SearchViewModel searchViewModel = showInput.getViewModel();
				searchViewModel.keyword.setValue(searchString);
				searchViewModel.search();
			}
			// Runs even for empty input, so Enter always dismisses the keyboard.
			showInput.hideKeyboard();
		}

		return false;
	}

	public SearchKeyListener(SearchActivity searchActivity) {
		this.searchActivity = searchActivity;
	}
}
