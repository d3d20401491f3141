package unnamed;

import android.content.Context;

/**
 * Holds the application context for the component.
 */
public final class ContextModule {
    public final Context applicationContext;

    public ContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
