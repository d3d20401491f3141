package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.search.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the past keywords the history holder read or stored (a list, or an ApiResponse with the
 * list as data); an error or nothing shows an empty history. kind 0 is the first read, 1 a change.
 */
public class SuggestionCallback implements ResultCallback<Object> {
    public final SearchViewModel viewModel;
    public final int kind;

    public SuggestionCallback(SearchViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void success(Object result) {
        Object value = result instanceof ApiResponse ? ((ApiResponse<?>) result).data : result;
        List<String> keywords = new ArrayList<>();
        if (value instanceof List) {
            for (Object item : (List<Object>) value) {
                if (item != null) {
                    keywords.add(item.toString());
                }
            }
        }
        viewModel.suggestions.postValue(keywords);
    }
}
