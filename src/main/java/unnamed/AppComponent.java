package unnamed;

import com.belvolin.money.save.keep.moneysaver.BaseApplication;
import com.belvolin.money.save.keep.moneysaver.receiver.ReminderReceiver;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application (singleton) component. DaggerAppComponent fills in the injections; this base
 * adds the entry points that hilt-android's component managers look up on the application
 * component: the activity-retained component builder and the fragment getContext() flag.
 */
public abstract class AppComponent implements ApplicationComponent, GeneratedComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    public abstract void injectReminderReceiver(ReminderReceiver reminderReceiver);

    public abstract Set<Boolean> emptyBooleanSet();

    public abstract void injectWorker(ReminderWorker worker);

    public abstract void injectApplication(BaseApplication baseApplication);

    public abstract WorkerBuilder newWorkerBuilder();

    @Override
    public final void inject(BaseApplication application) {
        injectApplication(application);
    }

    /**
     * No module disables the fragment getContext() fix, so the set is empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return emptyBooleanSet();
    }

    /**
     * Each activity (kept across configuration changes) gets its own retained component, built
     * over this application component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentImpl.Builder((DaggerAppComponent) this);
    }
}
