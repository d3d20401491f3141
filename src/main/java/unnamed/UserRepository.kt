package unnamed

import retrofit2.Call

/**
 * The account requests of the backend: sign-in, registration, account deletion and the signed-in
 * user's account. Each call returns a new request; ApiRequests sends it.
 */
class UserRepository {

    private val api: PayerApi
        get() = PayerApiClient.api()

    fun login(request: LoginRequest): Call<BaseResponse<UserResponse>> = api.loginByPassword(request)

    fun register(request: LoginRequest): Call<BaseResponse<UserResponse>> = api.register(request)

    fun deleteAccount(request: LoginRequest): Call<BaseResponse<Any>> = api.deleteAccount(request)

    /** The signed-in user's account (the token header names the user): what loadUserInfo asks. */
    fun scope(): Call<BaseResponse<UserResponse>> = api.getUserInfo()
}
