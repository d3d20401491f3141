/*
 * Logs star_1_click_home or star_1_click depending on isFromHome, then dismisses the dialog.
 */
package unnamed

class StarDialogDismissAction(val dialog: RatingDialog) : Function0<Unit> {
    override fun invoke() {
        if (dialog.isFromHome) {
            Analytics.trackEvent("star_1_click_home")
        } else {
            Analytics.trackEvent("star_1_click")
        }
        dialog.dismiss()
    }
}
