package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Baseclass of all Data-Entries contains only a y-value.
 *
 */
public abstract class ChartEntry {

    /** the y value */
    public float y = 0f;

    /** optional spot for additional data this Entry represents */
    public Object data = null;

    /** optional icon image */
    public Drawable icon = null;

    /**
     * No-arg form leaves y at 0 and data and icon null.
     */
    public ChartEntry() {
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    /**
     * Creates a ChartEntry with a y-value.
     */
    public ChartEntry(float y) {
        this.y = y;
    }

    /**
     * Creates a ChartEntry with a y-value and data.
     */
    public ChartEntry(float y, Object data) {
        // Delegating keeps the y assignment in one place; icon stays null here.
        this(y);

        this.data = data;
    }

    /**
     * Creates a ChartEntry with a y-value and an icon.
     */
    public ChartEntry(float y, Drawable icon) {
        // Data stays null unless set later through setData.
        this(y);

        this.icon = icon;
    }

    /**
     * Creates a ChartEntry with a y-value, an icon and data.
     */
    public ChartEntry(float y, Drawable icon, Object data) {
        // Sets both optional fields; either may be passed as null.
        this(y);

        this.icon = icon;
        this.data = data;
    }

}
