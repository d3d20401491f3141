/*
 * Passes each successful result, cast to List, to a MutableLiveData with postValue, which may be
 * called off the main thread and delivers the value to observers on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class ListConsumer implements ResultCallback {
    public final int mode;
    public final MutableLiveData target;

    public ListConsumer(MutableLiveData target, int i) {
        this.mode = i;

        this.target = target;
    }

    @Override
    public final void success(Object object) {
        switch (this.mode) {
            default:
                this.target.postValue((List) object);
                return;
        }
    }
}
