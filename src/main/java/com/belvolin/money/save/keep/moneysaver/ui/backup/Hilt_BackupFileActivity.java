/*
 * Builds a dependency-injection component for the backup activity on first use and injects the
 * activity once its context is available. The constructor registers a context listener that calls
 * inject, and inject fetches the component through the lazily created manager. The default
 * view-model factory is wrapped so view models are supplied from that same activity component.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import android.content.Context;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.BaseActivity;
import unnamed.ChangeListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_BackupFileActivity extends BaseActivity
        implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so the activity's members are injected only once, even if the context listener
     * fires again.
     */
    private boolean injected = false;

    public Hilt_BackupFileActivity() { _initHiltInternal(); }

    private void _initHiltInternal() {
        // Injection waits until the context exists, because the component manager is built from
        // this activity.
        addOnContextAvailableListener(new ChangeListener() {
            @Override
            public void onContextAvailable(Context context) { inject(); }
        });
    }

    public GeneratedComponentManager<Object> componentManager() {
        return lazyComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return this.lazyComponentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() { return new ActivityComponentManager(this); }

    public final ActivityComponentManager lazyComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a nested call returns early.
            injected = true;
            ((BackupFileActivity_GeneratedInjector) ((GeneratedComponentManager<?>)this).generatedComponent()).injectBackupFileActivity(((BackupFileActivity) this));

        }
    }
}
