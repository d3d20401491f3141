/*
 * A Hilt component that sits between the app component and the activity components. Each instance
 * holds the app component and one RetainedLifecycleImpl, created with the instance.
 * activityComponentBuilder passes this instance on, so every activity component built from it
 * shares the same retained component and lifecycle.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component that lives as long as an activity's ViewModelStore (it survives rotation). It
 * builds the activity components and owns the retained lifecycle that hilt-android clears when
 * the activity finishes for good.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final DaggerAppComponent appComponent;
    /**
     * Created once per component, so getActivityRetainedLifecycle always returns this same object
     * for the component's whole life.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponentImpl(DaggerAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder. The activity components it builds share this
        // component's lifecycle.
        return new ActivityComponentImpl.Builder(appComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final DaggerAppComponent appComponent;

        public Builder(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each build creates a new component with its own fresh retained lifecycle.
            return new ActivityRetainedComponentImpl(appComponent);
        }
    }
}
