/*
 * Login request body; Gson writes its fields under the keys "email" and "password".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserReq(
  @SerializedName("email")
  val email: String,
  @SerializedName("password")
  val password: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserReq) return false

    if (email != other.email) return false
    if (password != other.password) return false

    return true
  }

  /**
   * Computes 31 * email.hashCode() + password.hashCode(), which agrees with equals because both
   * use the same two fields.
   */
  override fun hashCode(): Int {
    var result = email.hashCode()
    result = 31 * result + password.hashCode()
    return result
  }

  override fun toString(): String {
    return "UserReq(email=$email, password=$password)"
  }
}
