/*
 * Declares the account and payment endpoints as Retrofit POST calls. Each method returns an
 * unexecuted Call whose body parses into a BaseResponse, so nothing is sent until the caller
 * executes or enqueues it.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.api.bean.AliWxPayBean
import com.belvolin.money.save.keep.moneysaver.api.bean.Subscription
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PayerApi {

    /**
     * This endpoint and getOrder send no request body; the others post their argument as the body.
     */
    @POST("/payer/user/getUserinfo.do")
    fun getUserInfo(): Call<BaseResponse<UserResponse>>

    @POST("/payer/pay/createOrder.do")
    fun createOrder(@Body body: PurchaseRequest): Call<BaseResponse<AliWxPayBean>>

    @POST("/payer/user/register.do")
    fun register(@Body body: LoginRequest): Call<BaseResponse<UserResponse>>

    @POST("/payer/user/loginbypwd.do")
    fun loginByPassword(@Body body: LoginRequest): Call<BaseResponse<UserResponse>>

    @POST("/payer/user/delaccount.do")
    fun deleteAccount(@Body body: LoginRequest): Call<BaseResponse<Any>>

    @POST("/payer/sub/getOrder.do")
    fun getOrder(): Call<BaseResponse<List<Subscription>>>
}
