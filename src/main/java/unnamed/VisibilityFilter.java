/*
 * Condition filter built on the shared condition tracker; it reports visibility from the profile
 * settings and treats a false Boolean result as not checked.
 */
package unnamed;

import android.content.Context;

public class VisibilityFilter extends ConditionFilter {
    public VisibilityFilter(Context context, TaskExecutorHolder sm) {
        super((ConditionTracker) TrackerProvider.getInstance(context, sm).conditionTracker);
    }

    @Override
    public boolean isVisible(FilterProfile profile) {
        return profile.settings.visible;
    }

    @Override
    public boolean isNotChecked(Object result) {
        return !(Boolean) result;
    }
}
