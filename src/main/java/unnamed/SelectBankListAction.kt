/*
 * Receives a list of Bank and passes it to the select-bank screen's adapter through setData.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.bank.SelectBankActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SelectBankListAction(val activity: SelectBankActivity) : Lambda<Unit>(1), Function1<List<Bank>, Unit> {
    override fun invoke(data: List<Bank>) {
        activity.adapter.value.setData(data)
    }
}
