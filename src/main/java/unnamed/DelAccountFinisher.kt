/*
 * Function object that closes the given DelAccountActivity when invoked.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.login.DelAccountActivity

class DelAccountFinisher(
    private val activity: DelAccountActivity
) : () -> Unit {
    override fun invoke() = activity.finish()
}
