/*
 * Hilt's view-model component: the Builder takes a SavedStateHandle and a ViewModelLifecycle and
 * passes them to build, which checks both and constructs the component. HiltViewModelFactory then
 * asks getHiltViewModelMap for the provider registered under a view model's class name. Each
 * provider call builds a new instance from the app component's database and executor providers.
 * viewModelKeys names the same two classes as the map.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.belvolin.money.save.keep.moneysaver.ui.currency.CurrencyViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Built for each Hilt view model that is created. It maps every Hilt view model's class name to a
 * provider that builds it with its dependencies.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * The view-model providers below take their database and executors from this app component.
     */
    public final DaggerAppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(DaggerAppComponent appComponent, ActivityRetainedComponentImpl retainedComponent,
                                  SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /**
     * Class names of the view models this component builds; any other view model goes to the
     * activity's or fragment's plain factory.
     */
    public static Set<String> viewModelKeys() {
        // These names must match the map keys in getHiltViewModelMap, so adding a view model means
        // adding its class name in both places.
        Set<String> keys = new HashSet<>();
        keys.add(CurrencyViewModel.class.getName());
        keys.add(com.belvolin.money.save.keep.moneysaver.ui.account.AccountViewModel.class.getName());
        // Wrapped as unmodifiable, so callers can read the set but cannot add or remove names.
        return Collections.unmodifiableSet(keys);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new map is made on each call. Its values are suppliers, so a view model is built only
        // when the factory calls get for its class name.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put(CurrencyViewModel.class.getName(), this::currencyViewModel);
        map.put(com.belvolin.money.save.keep.moneysaver.ui.account.AccountViewModel.class.getName(),
                () -> new com.belvolin.money.save.keep.moneysaver.ui.account.AccountViewModel(appComponent.executorsProvider.get()));
        return map;
    }

    /** The currency list reads the database on the disk executor. */
    private ViewModel currencyViewModel() {
        // The dependencies are set only after the no-argument constructor returns, so
        // CurrencyViewModel's constructor must not read database or appExecutors; they are still
        // null there.
        CurrencyViewModel viewModel = new CurrencyViewModel();
        viewModel.database = appComponent.databaseProvider.get();
        viewModel.appExecutors = appComponent.executorsProvider.get();
        return viewModel;
    }

    /**
     * The app and retained components come through the constructor and the other two values
     * through setters. Both setters return the builder, so they can be chained in either order,
     * and both must be called before build.
     */
    public static final class Builder implements ViewModelComponentBuilder {
        private final DaggerAppComponent appComponent;
        private final ActivityRetainedComponentImpl retainedComponent;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        public Builder(DaggerAppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = NullChecks.checkExpression(handle, "handle");
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = NullChecks.checkExpression(viewModelLifecycle, "viewModelLifecycle");
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Both fields start null, so calling build without both setters fails these checks
            // instead of creating a component with null values.
            NullChecks.checkParameter(savedStateHandle, "savedStateHandle");
            NullChecks.checkParameter(viewModelLifecycle, "viewModelLifecycle");
            return new ViewModelComponentImpl(appComponent, retainedComponent, savedStateHandle, viewModelLifecycle);
        }
    }
}
