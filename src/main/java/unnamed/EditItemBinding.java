/*
 * Gives the add/edit record screen's views as fields: the root LinearLayout, the back and lock
 * images, the TabLayout and the ViewPager. Both inflate methods lead to bind. bind looks the four
 * ids up in order and returns a binding only when every one is found. Callers then use the fields
 * and show the view that getRoot returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.belvolin.money.save.keep.moneysaver.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout/edit_item.xml, the add/edit record screen: back, the expense and income tabs, the multi-mode lock and the pager of the two editors.
 */
public final class EditItemBinding implements ViewBinding {
    /**
     * The top view returned by getRoot; the only field that is not public.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView icLock;
    /**
     * The androidx ViewPager, not ViewPager2.
     */
    @NonNull
    public final ViewPager pager;

    /**
     * Private, so instances are made only by bind after all four views are found.
     */
    private EditItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TabLayout tabLayout, @NonNull ImageView icLock, @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.icLock = icLock;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from the XML and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the layout root, which
        // bind needs.
        View root = inflater.inflate(R.layout.edit_item, parent, false);
        // Attaches only when asked and a parent exists; otherwise the root is bound while
        // detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up by id; the first one missing ends in a NullPointerException naming it.
     */
    @NonNull
    public static EditItemBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so a break leaves it naming the view that was not
        // found.
        int id;
        // Each break leaves this labeled block and skips straight to building the exception.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.ic_lock;
            ImageView icLock = rootView.findViewById(id);
            if (icLock == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a LinearLayout, or it throws
            // ClassCastException.
            return new EditItemBinding((LinearLayout) rootView, ivBack, tabLayout, icLock, pager);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
