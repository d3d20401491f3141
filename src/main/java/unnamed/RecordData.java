package unnamed;

/**
 * One record as the detail screen shows it (UiEventHandler kind 11): texts ready to set.
 */
public class RecordData {
    /** 0 expense, 1 income. */
    public int type;
    /** The category's icon key. */
    public String icon;
    public String amount;
    public String categoryName;
    public String time;
    /** The note, "" when there is none. */
    public String desc;
}
