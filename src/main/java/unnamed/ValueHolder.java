package unnamed;

public class ValueHolder {

    /**
     * Starts as null, and reads and writes are not synchronized.
     */
    public AppExecutors value;
}
