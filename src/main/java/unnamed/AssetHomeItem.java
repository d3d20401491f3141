package unnamed;

/**
 * One row of the account lists (assets tab, hidden accounts, the record editor's account picker):
 * the row kind and what the row shows. Kinds as the adapters read them: 0 the totals (ChartBounds),
 * 1 a special entry (SimpleAssetModel), 2 an account (AssetModel), and so on; an error row holds a
 * String.
 *
 * Java callers read the fields (kind, item); Kotlin callers name the same two values type and data
 * (or value), through the accessors below.
 */
public class AssetHomeItem {
    public int kind;
    public Object item;

    public AssetHomeItem() {
    }

    public AssetHomeItem(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    public int getType() {
        return kind;
    }

    public void setType(int type) {
        this.kind = type;
    }

    public Object getData() {
        return item;
    }

    public void setData(Object data) {
        this.item = data;
    }

    public Object getValue() {
        return item;
    }
}
