/*
 * A no-argument callback that makes the money saver activity launch its mini program.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.saver.MoneySaverActivity

class MoneySaverLambda(
    private val activity: MoneySaverActivity
) : (() -> Unit) {
    override fun invoke() {
        activity.launchMiniProgram()
    }
}
