/*
 * Turns a back press on CategoryManagerActivity into a no-argument function value.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryManagerActivity

class BackPressLambda(val fragment: CategoryManagerActivity) : () -> Unit {

    override fun invoke() {
        fragment.onBackPressed()
    }
}
