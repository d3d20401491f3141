package unnamed

class DismissBottomSheetAction(private val sheet: com.google.android.material.bottomsheet.a) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
    }
}
