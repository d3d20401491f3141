package unnamed;

/**
 * A running count that a callback adds to.
 */
public class IntHolder {
    public int value;
}
