package unnamed;

import android.app.Activity;

import com.belvolin.money.save.keep.moneysaver.MainActivity;
import com.belvolin.money.save.keep.moneysaver.MainActivity_GeneratedInjector;
import com.belvolin.money.save.keep.moneysaver.ui.backup.BackupFileActivity;
import com.belvolin.money.save.keep.moneysaver.ui.backup.BackupFileActivity_GeneratedInjector;
import com.belvolin.money.save.keep.moneysaver.ui.login.RegisterActivity;
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity;
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity_GeneratedInjector;
import com.belvolin.money.save.keep.moneysaver.widget.ExpenseWidgetConfigureActivity;
import com.belvolin.money.save.keep.moneysaver.widget.ExpenseWidgetConfigureActivity_GeneratedInjector;
import com.belvolin.money.save.keep.moneysaver.ui.edit.EditItemActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One per activity instance. It fills the injected fields of the app's Hilt activities, gives
 * their default ViewModel factory (Hilt view models by key, the others through the plain
 * factory) and builds the fragment components.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivity_GeneratedInjector,
        BackupFileActivity_GeneratedInjector,
        SettingActivity_GeneratedInjector,
        ExpenseWidgetConfigureActivity_GeneratedInjector,
        RegisterActivityComponent,
        EditItemActivityComponent {

    public final DaggerAppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(DaggerAppComponent appComponent, ActivityRetainedComponentImpl retainedComponent,
                                 Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelComponentImpl.viewModelKeys(),
                new ViewModelComponentImpl.Builder(appComponent, retainedComponent));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentImpl.Builder(appComponent, retainedComponent, this);
    }

    /**
     * MainActivity has no injected fields; its view models come from the default factory.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    /**
     * The settings screen reads and writes the reminder preferences, and reads the reminder's
     * habit, through the shared store.
     */
    @Override
    public void injectSettingActivity(SettingActivity activity) {
        activity.storage = appComponent.storageProvider.get();
        activity.habitList = new HabitStore(appComponent.storageProvider.get());
    }

    /**
     * The widget configuration screen has no injected fields.
     */
    @Override
    public void injectExpenseWidgetConfigureActivity(ExpenseWidgetConfigureActivity activity) {
    }

    /**
     * The registration screen has no injected fields.
     */
    @Override
    public void inject(RegisterActivity activity) {
    }

    /**
     * The backup screen has no injected fields; its view model comes from the default factory.
     */
    @Override
    public void injectBackupFileActivity(BackupFileActivity activity) {
    }

    /**
     * The record editor has no injected fields; its view models come from the default factory.
     */
    @Override
    public void inject(EditItemActivity activity) {
    }

    public static final class Builder implements ActivityComponentBuilder {
        private final DaggerAppComponent appComponent;
        private final ActivityRetainedComponentImpl retainedComponent;
        private Activity activity;

        public Builder(DaggerAppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = NullChecks.checkExpression(activity, "activity");
            return this;
        }

        @Override
        public ActivityComponent build() {
            NullChecks.checkParameter(activity, "activity");
            return new ActivityComponentImpl(appComponent, retainedComponent, activity);
        }
    }
}
