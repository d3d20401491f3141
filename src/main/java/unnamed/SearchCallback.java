package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.search.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * After a search has run: a keyword that found something (or not) is put first in the history of
 * past keywords, which is then stored. kind only tells the callers apart.
 */
public class SearchCallback implements ResultCallback<Object> {
    public final SearchViewModel viewModel;
    public final String keyword;
    public final int kind;

    public SearchCallback(SearchViewModel viewModel, String keyword, int kind) {
        this.viewModel = viewModel;
        this.keyword = keyword;
        this.kind = kind;
    }

    @Override
    public void success(Object result) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        List<String> history = new ArrayList<>();
        history.add(keyword.trim());
        List<String> old = viewModel.suggestions.getValue();
        if (old != null) {
            for (String h : old) {
                if (!StringUtils2.isSame(h, keyword.trim()) && history.size() < SearchHistoryHolder.MAX_HISTORY) {
                    history.add(h);
                }
            }
        }
        SearchHistoryHolder holder = viewModel.repository;
        holder.executors.executor.execute(new SearchHistoryTask(holder, history, new SuggestionCallback(viewModel, 1), 2));
    }
}
