/*
 * Holds an app context and a set of ChangeListeners; the copy-on-write set lets iteration run over
 * a snapshot while listeners change.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {

    public volatile Context appContext;

    public final Set<ChangeListener> listeners = new CopyOnWriteArraySet<>();


}
