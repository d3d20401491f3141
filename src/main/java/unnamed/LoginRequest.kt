package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The body of the sign-in, registration and account-deletion requests; password is the digest
 * MD5_32(MD5_16(MD5_16(password))), never the password itself.
 */
data class LoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
