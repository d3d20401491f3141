/*
 * Gson model for a user response, each property bound to the JSON key of the same name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("token") val token: String,
    @SerializedName("email") val email: String,
    @SerializedName("expirationDate") val expirationDate: Long,
    @SerializedName("id") val id: String
) {
    override fun toString(): String =
        "UserRsp(token=$token, email=$email, expirationDate=$expirationDate, id=$id)"
}
