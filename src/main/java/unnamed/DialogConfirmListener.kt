package unnamed

/**
 * The confirm dialog's cancel view: closes the dialog without running its confirm action.
 */
internal class DialogConfirmListener(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
