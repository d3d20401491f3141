package unnamed;

/**
 * An action that needs the screen it runs on: it is handed the activity when it is delivered.
 */
public interface ActivityConsumer {
    void accept(Object activity);
}
