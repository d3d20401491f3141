/*
 * Single-method callback interface that hands a MobileTransActivity to its implementer.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.desk.MobileTransActivity;

public interface MobileTransCallback {
    void onMobileTransActivityReady(MobileTransActivity activity);
}
