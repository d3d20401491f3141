/*
 * Binds a calendar screen whose LinearLayout root holds an ImageView, a CalendarView, a
 * RecyclerView and six TextViews. inflate builds the tree from the layout and passes it to bind.
 * bind walks the ids in a fixed order inside a labelled block, and any missing view breaks out to
 * a single throw that names it. Fields are final and set once by the private constructor, so a
 * binding always carries all nine views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.belvolin.money.save.keep.moneysaver.R;

/**
 * View binding of layout/activity_simple_calendar.xml: a month calendar and the records of the chosen day.
 */
public final class ActivitySimpleCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvCalendarTitle;
    @NonNull
    public final TextView tvToday;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvExpense;
    @NonNull
    public final TextView tvTransfer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView layoutEmpty;

    /**
     * Positional: six parameters are TextViews, so swapping two arguments in bind compiles but
     * binds the wrong views.
     */
    private ActivitySimpleCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvCalendarTitle, @NonNull TextView tvToday, @NonNull CalendarView calendarView, @NonNull TextView tvIncome, @NonNull TextView tvExpense, @NonNull TextView tvTransfer, @NonNull RecyclerView recyclerView, @NonNull TextView layoutEmpty) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvCalendarTitle = tvCalendarTitle;
        this.tvToday = tvToday;
        this.calendarView = calendarView;
        this.tvIncome = tvIncome;
        this.tvExpense = tvExpense;
        this.tvTransfer = tvTransfer;
        this.recyclerView = recyclerView;
        this.layoutEmpty = layoutEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySimpleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimpleCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's LayoutParams; attachToRoot is false so attaching
        // happens only in the check below.
        View root = inflater.inflate(R.layout.activity_simple_calendar, parent, false);
        // Unlike the plain inflate call, a null parent is tested explicitly here, so
        // attachToParent true with a null parent just skips adding.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks every view up by id; the first one missing ends in a NullPointerException naming it.
     */
    @NonNull
    public static ActivitySimpleCalendarBinding bind(@NonNull View rootView) {
        // Holds the id being tried. When the block is left by break, it is the id of the view just
        // found missing.
        int id;
        // The label shares its name with the String below, which Java allows because labels and
        // variables live in separate namespaces.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_calendar_title;
            TextView tvCalendarTitle = rootView.findViewById(id);
            if (tvCalendarTitle == null) {
                break missingId;
            }
            id = R.id.tv_today;
            TextView tvToday = rootView.findViewById(id);
            if (tvToday == null) {
                break missingId;
            }
            id = R.id.calendar_view;
            CalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }
            id = R.id.tv_income;
            TextView tvIncome = rootView.findViewById(id);
            if (tvIncome == null) {
                break missingId;
            }
            id = R.id.tv_expense;
            TextView tvExpense = rootView.findViewById(id);
            if (tvExpense == null) {
                break missingId;
            }
            id = R.id.tv_transfer;
            TextView tvTransfer = rootView.findViewById(id);
            if (tvTransfer == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.layout_empty;
            TextView layoutEmpty = rootView.findViewById(id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // Reached only when all nine lookups found a view. The LinearLayout cast happens only
            // here, so a missing view is reported before a wrong root type.
            return new ActivitySimpleCalendarBinding((LinearLayout) rootView, ivBack, tvCalendarTitle, tvToday, calendarView, tvIncome, tvExpense, tvTransfer, recyclerView, layoutEmpty);
        }
        // Only a break gets here. Example: if tv_expense is absent, id was last set to
        // R.id.tv_expense, so the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
