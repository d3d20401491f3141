/*
 * Single-method callback that receives a SelectBankActivity.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.bank.SelectBankActivity;

public interface SelectBankCallback {
  void onBankSelected(SelectBankActivity activity);
}
