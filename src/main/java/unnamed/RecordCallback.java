package unnamed;

/**
 * Receives the list a record query produced.
 */
public interface RecordCallback {
    void success(Object result);
}
