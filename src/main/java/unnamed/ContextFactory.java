package unnamed;

import android.content.Context;

/**
 * Provides the application context held by a {@link ContextModule}.
 */
public final class ContextFactory {
    private ContextFactory() {
    }

    public static Context provideContext(ContextModule module) {
        return NullChecks.checkExpression(module.applicationContext, "applicationContext");
    }
}
