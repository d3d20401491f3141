/*
 * Backs a grid of category cells, each showing the icon, name, selection state and a background
 * chosen by category type. The caller fills the public categories list; the adapter reads it but
 * never changes it. A click hands the item to the OnCategorySelectListener and then redraws the
 * grid, so selection changes the listener makes to the items appear at once.
 */
package com.belvolin.money.save.keep.moneysaver.ui.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolin.money.save.keep.moneysaver.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountItemState;
import unnamed.CategoryIcons;
import androidx.core.content.res.ResourcesCompat;

public class CategoryAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public CategoryPagerAdapter.OnCategorySelectListener listener;

    public List<AccountItemState> categories = new ArrayList<>();

    public CategoryAdapter(Context act, CategoryPagerAdapter.OnCategorySelectListener listener) {
        this.inflater = LayoutInflater.from(act);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return categories.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final AccountItemState item = categories.get(i);
        // The view argument is not reused; a new cell is inflated on every call.
        View itemView = inflater.inflate(R.layout.category_item, null);

        itemView.findViewById(R.id.category_container).setSelected(item.selected);
        // Type 0 gets the expense background; any other type gets the income one.
        itemView.findViewById(R.id.category_container).setBackgroundResource(item.model.getType() == 0 ? R.drawable.shape_circle_expense_light : R.drawable.shape_circle_income_light);

        // The category's icon key is turned into a drawable resource by CategoryIcons.
        int iconRes = CategoryIcons.iconResForCategory(categories.get(i).model.getIcon());

        ((ImageView) itemView.findViewById(R.id.category_icon)).setImageResource(iconRes);
        ((TextView) itemView.findViewById(R.id.category_name)).setText(item.model.getName());
        // Name color: selected type 0 uses the expense color, selected other types the income
        // color, unselected cells dark grey.
        if (item.selected) {
            if (item.model.getType() == 0) {
                ((TextView) itemView.findViewById(R.id.category_name)).setTextColor(
                        ResourcesCompat.getColor(itemView.getResources(), R.color.category_selected_expense, null));
            } else {
                ((TextView) itemView.findViewById(R.id.category_name)).setTextColor(
                        ResourcesCompat.getColor(itemView.getResources(), R.color.category_selected_income, null));
            }
        } else {
            ((TextView) itemView.findViewById(R.id.category_name)).setTextColor(
                    ResourcesCompat.getColor(itemView.getResources(), R.color.text_dark_grey, null));
        }

        // The click captures this position's item; notifyDataSetChanged runs even without a
        // listener, redrawing every cell from the current selected flags.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCategorySelected(item);
                }
                notifyDataSetChanged();

            }
        });

        return itemView;
    }
}
