package unnamed

/**
 * Checks the shape of an email address before it is sent to the server.
 */
object EmailValidator {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    @JvmStatic
    fun isValid(email: String?): Boolean = !email.isNullOrBlank() && EMAIL.matches(email.trim())
}
