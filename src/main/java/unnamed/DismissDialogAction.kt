/*
 * Action that dismisses the given star rating dialog when invoked.
 */
package unnamed

class DismissDialogAction(private val dialog: StarRatingDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
