package unnamed

/**
 * A dialog a screen holds and shows on demand (e.g. the confirm dialog before an account is deleted).
 */
interface Callbacks {
    fun show()

    /** Opens the dialog: shows it. */
    fun onOpen() = show()

    /** Closes the dialog; one that closes itself does nothing here. */
    fun onClose() {}
}
