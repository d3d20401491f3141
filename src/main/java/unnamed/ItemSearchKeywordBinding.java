/*
 * Binds one saved keyword row of the search screen: the keyword text and its delete button. Both
 * inflate overloads build the row from R.layout.item_search_keyword and pass it to bind. bind
 * checks tv_keyword, then iv_delete, and is the only caller of the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of layout/item_search_keyword.xml, one past keyword of the search screen.
 */
public final class ItemSearchKeywordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvKeyword;
    @NonNull
    public final ImageView ivDelete;

    private ItemSearchKeywordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKeyword, @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.tvKeyword = tvKeyword;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the root's own layout size attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_search_keyword, parent, false);
        // No parent means no attach, even when one was asked for.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up by id; the first one missing ends in a NullPointerException naming it.
     */
    @NonNull
    public static ItemSearchKeywordBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still holding the id tried. If tv_keyword exists
        // but iv_delete does not, the message names iv_delete.
        missingId:
        {
            id = R.id.tv_keyword;
            TextView tvKeyword = rootView.findViewById(id);
            if (tvKeyword == null) {
                break missingId;
            }
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new ItemSearchKeywordBinding((LinearLayout) rootView, tvKeyword, ivDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
