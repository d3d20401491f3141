/*
 * Click action that copies a fixed label and account text to the clipboard through the given
 * AboutActivity.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.account.AboutActivity

class WechatContactAction(private val activity: AboutActivity, version: String) : Function0<Unit> {
    override fun invoke() {
        activity.copyToClipboard("微信公众号", "ExampleAccount")
    }
}
