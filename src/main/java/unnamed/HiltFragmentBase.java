/*
 * Fragment base that hooks Hilt into the fragment lifecycle. On attach it creates a
 * component-aware context wrapper once, then injects the fragment as AccountFragment through a
 * lazily built FragmentComponentManager. getContext and the layout inflater hand out wrapped
 * contexts so lookups see the component, and the default ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment base that wraps its context for Hilt and injects {@link AccountFragment} on attach.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Null until the first attach, then reused by getContext and the activity check in onAttach.
   */
  public ContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the wrapper even after super.getContext becomes null.
   */
  public boolean hasLegacyContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards inject so that both onAttach overloads firing still inject only once.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  /**
   * Only the first call does work; hasLegacyContext is read from the base context at the same
   * time.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountFragmentComponent) this.generatedComponent())
          .inject((AccountFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // The deprecated super call only marks the lifecycle call as handled.
    super.onAttach(activity);
    // A repeated attach is accepted only for the activity the wrapper was built from; a different
    // activity fails the check.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, so null is returned unless the legacy flag keeps the
    // wrapper alive.
    if (super.getContext() == null && !hasLegacyContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking to avoid synchronization in steady-state.
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock because another thread may have created the manager between
        // the first check and acquiring the lock.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
