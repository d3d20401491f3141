package unnamed;

/**
 * A gradient of a chart data set, from startColor to endColor.
 */
public class ColorGradient {
    public int startColor;
    public int endColor;

    public ColorGradient(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
