/*
 * Action that dismisses the given bottom sheet dialog when invoked.
 */
package unnamed

class DismissBottomSheetAction(private val sheet: com.google.android.material.bottomsheet.BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
    }
}
