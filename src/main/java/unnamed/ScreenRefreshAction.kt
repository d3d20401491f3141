/*
 * Callback that dismisses the dialog of the given BottomSheetHelper.
 */
package unnamed

class ScreenRefreshAction(private val owner: BottomSheetHelper) : kotlin.jvm.functions.Function0<Unit> {
  override fun invoke() {
    owner.dismissDialog()
  }
}
