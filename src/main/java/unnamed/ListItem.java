package unnamed;

/**
 * A home list row: the view type and its value (BudgetItem, DayGroup, Record or an empty string
 * for the tips).
 */
public class ListItem implements HomeListItem {
    private final int type;
    private final Object value;

    public ListItem(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public Object getData() {
        return value;
    }

    public Object getValue() {
        return value;
    }
}
