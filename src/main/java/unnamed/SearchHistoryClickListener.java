/*
 * Click handler for one row of the search adapter. It removes that row's text from a copy of the
 * view model's current suggestions and hands the shorter list, along with a callback back to the
 * view model, to a task on the repository's executor.
 */
package unnamed;

import android.view.View;

import com.belvolin.money.save.keep.moneysaver.ui.search.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryClickListener implements View.OnClickListener{
    public final SearchAdapter owner;
    public final int position;
    public SearchHistoryClickListener(SearchAdapter owner, int pos)
    {
        this.owner=owner;
        position=pos;
    }


    @Override
    public void onClick(View v) {
        SearchViewModel viewModel= owner.viewModel;
        // The position is fixed when the listener is built, so it must still index the adapter's
        // items when the click happens.
        String str= owner.items.get(position);
        SearchHistoryHolder holder = viewModel.repository;
        // 移除点击的记录
        List<String> currentSuggestions = viewModel.suggestions.getValue() == null ? null : new ArrayList<>(viewModel.suggestions.getValue());
        // With no suggestions yet, an empty list is passed on.
        if (currentSuggestions == null) {
            currentSuggestions = new ArrayList<>();
        }
        if (!currentSuggestions.isEmpty()) {
            // Walking from the end keeps indexes valid while removing, and every match is removed:
            // with [a, b, a], clicking a leaves [b].
            for (int i = currentSuggestions.size() - 1; i >= 0; i--) {
                String h = currentSuggestions.get(i);
                if (StringUtils2.isSame(h, str)) {
                    currentSuggestions.remove(i);
                }
            }
        }

        SuggestionCallback callback = new SuggestionCallback(viewModel, 1);
        holder.executors.executor.execute(new SearchHistoryTask(holder, currentSuggestions, callback, 2));
    }
}
