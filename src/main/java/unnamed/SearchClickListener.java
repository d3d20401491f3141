/*
 * On click, sets the keyword of the adapter's view model to the adapter item at the position
 * captured at construction.
 */
package unnamed;

import android.view.View;

import com.belvolin.money.save.keep.moneysaver.ui.search.SearchViewModel;

public class SearchClickListener implements View.OnClickListener {
  public final SearchAdapter adapter;
  public final int position;

  public SearchClickListener(SearchAdapter searchAdapter, int i) {
    this.adapter = searchAdapter;
    this.position = i;
  }

  @Override
  public void onClick(View view) {
    SearchViewModel viewModel = this.adapter.viewModel;
    // The position is fixed when the listener is made, so if items change afterwards it can point
    // at a different entry or past the end.
    String s = this.adapter.items.get(this.position);
    viewModel.keyword.setValue(s);
  }
}
