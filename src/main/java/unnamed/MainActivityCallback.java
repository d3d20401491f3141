/*
 * Single-method callback interface that hands a MainActivity to its implementer.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.MainActivity;

public interface MainActivityCallback {
    void onMainActivityReady(MainActivity activity);
}
