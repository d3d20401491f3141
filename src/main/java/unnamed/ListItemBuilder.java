/*
 * Fluent builder that collects list entries for an Activity. Each addItem call appends an Item
 * with an id, an optional icon drawable and a title, in call order, and returns the builder for
 * chaining. It also holds a default adapter and a callback field.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.ArrayList;
import java.util.List;

public class ListItemBuilder {
    public Callback2 callback;
    public Activity activity;
    public List<Item> items = new ArrayList<>();
    public Adapter adapter;
    public class Item {
        public int itemId;
        public Drawable icon;
        public String title;
    }
    public interface Callback2 {
    }
    public class DefaultAdapter extends Adapter {
    }
    public abstract static class Adapter {
    }
    public ListItemBuilder(Activity activity) {
        this.adapter = new DefaultAdapter();
        this.activity = activity;
        UiUtils.dpToPx(activity, 12.0F);
    }

    public ListItemBuilder addItem(int id, int iconId,  String title) {
        Item item = new Item();
        item.itemId = id;
        // An iconId of 0 means no icon; if the resource fails to load, the stack trace is printed
        // and the icon stays null.
        if (iconId != 0) {
            Activity activity = this.activity;
            Drawable drawable = null;
            try {
                drawable = AppCompatResources.getDrawable(activity, iconId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            item.icon = drawable;
        }
        item.title = title;
        items.add(item);
        return this;
    }
}
