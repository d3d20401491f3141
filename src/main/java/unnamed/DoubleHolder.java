package unnamed;

/**
 * A running sum that a callback adds to.
 */
public class DoubleHolder {
    public Double value = 0.0;
}
