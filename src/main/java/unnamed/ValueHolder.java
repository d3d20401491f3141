package unnamed;

public class ValueHolder {

    /**
     * Starts as null, and reads and writes are not synchronized.
     */
    public AppExecutors value;

    /**
     * Builds the home rows of the range (StatisticsLoader: tips, month card, day headers and
     * records) on the database executor; the callback gets them as an ApiResponse.
     */
    public void loadItemsInRange(long startTime, long endTime, ResultCallback callback) {
        if (value == null) {
            value = DatabaseHolder.sharedExecutors();
        }
        value.diskIO.execute(new StatisticsLoader(this, startTime, endTime, callback, 2));
    }
}
