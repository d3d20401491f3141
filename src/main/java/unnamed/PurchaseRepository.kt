package unnamed

import androidx.lifecycle.LiveData
import com.belvolin.money.save.keep.moneysaver.api.bean.AliWxPayBean
import com.belvolin.money.save.keep.moneysaver.api.bean.Subscription

/**
 * The purchase requests of the backend: the plans on sale (getOrder.do) and a WeChat Pay order
 * for one of them (createOrder.do). Ordering pays nothing by itself; VIP comes only from the
 * server's account data.
 */
class PurchaseRepository {

    private val api: PayerApi
        get() = PayerApiClient.api()

    fun getOrder(): LiveData<ApiResult<BaseResponse<List<Subscription>>>> =
        ApiRequests.serverResult(api.getOrder())

    fun requestPayment(request: PurchaseRequest): LiveData<ApiResult<BaseResponse<AliWxPayBean>>> =
        ApiRequests.serverResult(api.createOrder(request))
}
