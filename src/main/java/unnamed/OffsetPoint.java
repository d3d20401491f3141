package unnamed;

/**
 * A point of a chart (x, y), used as the offset of data set icons.
 */
public class OffsetPoint {
    public float x;
    public float y;

    public OffsetPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
