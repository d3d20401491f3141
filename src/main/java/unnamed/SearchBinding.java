/*
 * Finds the search screen's views under a root LinearLayout and keeps them as non-null fields.
 * inflate() builds the layout and hands it to bind(), which looks each view up by id in a fixed
 * order and only then calls the private constructor, so a binding never exists with a missing
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.belvolin.money.save.keep.moneysaver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of layout/search.xml, the record search: the keyword field, past keywords and the results.
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final TextView tvClearHistory;
    @NonNull
    public final RecyclerView historyRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private: instances come only from bind(), after all nine child views were found.
     */
    private SearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText searchInput, @NonNull ImageView ivClear, @NonNull TextView tvSearch, @NonNull LinearLayout historyLayout, @NonNull TextView tvClearHistory, @NonNull RecyclerView historyRecyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.searchInput = searchInput;
        this.ivClear = ivClear;
        this.tvSearch = tvSearch;
        this.historyLayout = historyLayout;
        this.tvClearHistory = tvClearHistory;
        this.historyRecyclerView = historyRecyclerView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes aren't resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attaching is done
        // below, and only when attachToParent is set and a parent exists.
        View root = inflater.inflate(R.layout.search, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up by id; the first one missing ends in a NullPointerException naming it.
     */
    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the view that wasn't found.
        int id;
        // Each failed lookup breaks out of this block to the throw below; only a full set reaches
        // the return.
        missingId:
        {
            id = R.id.iv_back;
            // findViewById searches the root itself and its whole subtree and returns the first
            // match.
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.search_input;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }
            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }
            id = R.id.history_layout;
            LinearLayout historyLayout = rootView.findViewById(id);
            if (historyLayout == null) {
                break missingId;
            }
            id = R.id.tv_clear_history;
            TextView tvClearHistory = rootView.findViewById(id);
            if (tvClearHistory == null) {
                break missingId;
            }
            id = R.id.history_recycler_view;
            RecyclerView historyRecyclerView = rootView.findViewById(id);
            if (historyRecyclerView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            // Looked up last: if, say, refresh_layout is missing, this lookup never runs and the
            // message names refresh_layout.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast expects the layout's root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new SearchBinding((LinearLayout) rootView, ivBack, searchInput, ivClear, tvSearch, historyLayout, tvClearHistory, historyRecyclerView, refreshLayout, recyclerView);
        }
        // Turns the numeric id into its resource name, in package:id/name form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
