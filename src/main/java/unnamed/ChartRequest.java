package unnamed;

/**
 * What a tap on a chart row asks for: the records of one category (its unique name) and type between
 * startTime and time.
 */
public class ChartRequest {
    public int type;
    public long startTime;
    public long time;
    public String category;
}
