/*
 * LiveData subclass whose i passes straight to the superclass and whose k replaces the inherited
 * body with its own steps on inherited members.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class VersionedLiveData<T> extends LiveData<T> {
    public VersionedLiveData(T value) {
        super(value);
    }

    public VersionedLiveData() {
    }

    @Override
    public void i(T value) {
        super.i(value);
    }

    @Override
    public void k(T value) {
        LiveData.a("setValue");
        g++;
        e = value;
        c(null);
    }
}
