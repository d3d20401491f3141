/*
 * Provides a static helper that returns the given context unchanged, along with a shared lock
 * object and a protected constructor that passes no base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class WrappedContext extends ContextWrapper {

    public static final Object LOCK = new Object();

    // The context is never wrapped; it is always returned unchanged.
    public static Context wrapIfNeeded(Context context) {
        if (!(context instanceof WrappedContext) && !(context.getResources() instanceof ResourcesWrapper)) {
            context.getResources();
            int flag = ResourceFlags.flag;
        }
        return context;
    }

    protected WrappedContext() {
        super(null);
    }
}
