/*
 * Single-method interface to unregister a ChangeListener from context-available notifications.
 */
package unnamed;

public interface ContextListenerRemover
{
    void removeOnContextAvailableListener(ChangeListener listener);
}
