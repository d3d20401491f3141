package unnamed

/**
 * The confirm dialog's OK view: closes the dialog and runs its confirm action.
 */
internal class DialogDismissListener2(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.onConfirm()
    }
}
