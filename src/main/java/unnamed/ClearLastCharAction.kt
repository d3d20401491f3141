/*
 * Removes the last character of the record editor's expression, clears the pending-operator flag
 * and recalculates. An empty or null expression is left unchanged but is still recalculated.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

class ClearLastCharAction(
    private val fragment: RecordEditFragment
): () -> Unit {
    override fun invoke() {
        fragment.recordViewModel.let { vm ->
            vm.expression.value?.let { old ->
                if (old.isNotEmpty()) {
                    vm.expression.value = old.dropLast(1)
                }
            }

            vm.operatorPending = false
            vm.calculate()
        }
    }
}
