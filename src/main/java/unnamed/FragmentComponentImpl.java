/*
 * A Hilt fragment component. Builder collects the fragment, and build checks that it was given and
 * creates a component that holds the app, retained-activity and activity components it was built
 * under. The fragment's default ViewModel factory is taken from the enclosing activity component.
 * Both inject methods are empty, so injecting fills no field.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment;

import com.belvolin.money.save.keep.moneysaver.ui.edit.TransferFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One per Hilt fragment instance: fills the fragment's injected fields and gives its default
 * ViewModel factory.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        AccountFragmentComponent,
        TransferFragmentInjector {

    /**
     * The three parent components are stored with the fragment; getHiltInternalFactoryFactory
     * reads activityComponent.
     */
    public final DaggerAppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(DaggerAppComponent appComponent, ActivityRetainedComponentImpl retainedComponent,
                                 ActivityComponentImpl activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so a fragment's default factory comes from the same
        // source as its activity's.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * AccountFragment has no injected fields; its view models come from the default factory.
     */
    @Override
    public void inject(AccountFragment fragment) {
    }

    /**
     * The transfer editor has no injected fields; its view model comes from the default factory.
     */
    @Override
    public void injectTransferFragment(TransferFragment fragment) {
    }

    public static final class Builder implements FragmentComponentBuilder {
        private final DaggerAppComponent appComponent;
        private final ActivityRetainedComponentImpl retainedComponent;
        private final ActivityComponentImpl activityComponent;
        /**
         * Not final: fragment() sets it after construction, and build() reads it.
         */
        private Fragment fragment;

        public Builder(DaggerAppComponent appComponent, ActivityRetainedComponentImpl retainedComponent,
                       ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // A null argument is rejected here at once.
            this.fragment = NullChecks.checkExpression(fragment, "fragment");
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Checked again because fragment() may never have been called, which would leave the
            // field null.
            NullChecks.checkParameter(fragment, "fragment");
            // Each build call creates a new component; nothing is cached.
            return new FragmentComponentImpl(appComponent, retainedComponent, activityComponent, fragment);
        }
    }
}
