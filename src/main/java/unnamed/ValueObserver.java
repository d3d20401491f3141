package unnamed;

import androidx.lifecycle.Observer;

/**
 * A LiveData observer that takes any value type (androidx.lifecycle.Observer of Object).
 */
public interface ValueObserver extends Observer<Object> {
    @Override
    void onChanged(Object value);
}
