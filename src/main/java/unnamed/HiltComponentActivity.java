/*
 * Activity base that lazily creates one Hilt ActivityComponentManager and returns its generated
 * component, and routes default ViewModel creation through Hilt's activity factory. A
 * ContextAvailableListener is registered in the constructor, before any context exists.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltComponentActivity extends AppCompatActivity
		implements GeneratedComponentManager<Object> {

	/**
	 * Volatile so that the double-checked locking in generatedComponent publishes a fully built
	 * manager to other threads.
	 */
	public volatile ActivityComponentManager componentManager;

	public final Object lock = new Object();

	public boolean injected = false;

	public HiltComponentActivity() {
		addOnContextAvailableListener(new ContextAvailableListener(this));
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (lock) {
				// This second null check, made under the lock, stops two threads from each
				// creating a manager.
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the superclass factory, which is passed to Hilt as the fallback.
		return DefaultViewModelFactories.getActivityFactory(
				this,
				super.getDefaultViewModelProviderFactory());
	}
}
