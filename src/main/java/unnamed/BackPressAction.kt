/*
 * Callback that forwards to MoneySaverActivity.onBackPressed, running the activity's own back
 * handling.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.saver.MoneySaverActivity

class BackPressAction(private val activity: MoneySaverActivity) : Function0<Unit> {
  override fun invoke() {
    activity.onBackPressed()
  }
}
