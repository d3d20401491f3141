package unnamed

/**
 * The app lock's state for this process: [enabled] is true while the app is locked and the
 * fingerprint dialog must be passed. ForegroundTracker sets it when the app comes back to the
 * foreground or leaves it; a recognised fingerprint clears it.
 */
class LockSettings private constructor() {
    @Volatile
    var enabled: Boolean = false

    companion object {
        private val INSTANCE = LockSettings()

        @JvmStatic
        fun instance(): LockSettings = INSTANCE
    }
}
