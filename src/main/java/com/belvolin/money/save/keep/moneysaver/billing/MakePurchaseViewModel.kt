/*
 * Backs the pay screen: it lists the plans from the server, passes Google Play calls to
 * BillingDataSource and starts WeChat payments. getOrder and purchase call PurchaseRepository and
 * react through observeResult. A plan list goes into subscriptions, and a payment order becomes a
 * PayReq sent through the shared WeChat API.
 */
package com.belvolin.money.save.keep.moneysaver.billing

import androidx.lifecycle.LiveData

import com.belvolin.money.save.keep.moneysaver.api.bean.AliWxPayBean
import com.belvolin.money.save.keep.moneysaver.api.bean.Subscription
import com.belvolin.money.save.keep.moneysaver.ui.pay.PayActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import unnamed.ApiResult
import unnamed.BaseResponse
import unnamed.BaseViewModel
import unnamed.EmailUtils
import unnamed.Holder
import unnamed.ListValueNode
import unnamed.PurchaseRepository
import unnamed.PurchaseRequest
import androidx.lifecycle.MutableLiveData as VersionedLiveData
import unnamed.AppContextHolder
import unnamed.ToastUtils
import unnamed.errorMessage
import com.belvolin.money.save.keep.moneysaver.R
import unnamed.WxApiHolder
import unnamed.globalState
import unnamed.observeResult

/**
 * The same id is passed to createWXAPI and to registerApp.
 */
private const val APP_ID = "YOUR_WECHAT_APP_ID"

class MakePurchaseViewModel(val repository: PurchaseRepository) : BaseViewModel() {
    val subscriptions = VersionedLiveData<List<Subscription>>()

    constructor() : this(PurchaseRepository())

    /** The plans on sale, as the server last listed them. */
    @JvmName("subscriptionsLiveData")
    fun getSubscriptions(): LiveData<List<Subscription>> = subscriptions

    /** Asks the server for the plans on sale; subscriptions gets them, a failure is shown. */
    fun getOrder() {
        repository.getOrder().observeResult { result ->
            if (result is Holder<*>) {
                @Suppress("UNCHECKED_CAST")
                val list = (result.value as BaseResponse<*>).data as List<Subscription>?
                subscriptions.value = list ?: emptyList()
            } else {
                // Any non-Holder result is shown as a toast, with the net_err string passed to
                // errorMessage.
                ToastUtils.show(result.errorMessage(AppContextHolder.appContext.getString(R.string.net_err)))
            }
        }
    }

    /** Google Play billing, connected when the Google Play pay screen first asks for it. */
    private val billingDataSource by lazy { BillingDataSource(AppContextHolder.application) }

    /** The VIP products Google Play offers. */
    val productDetailsState: LiveData<ProductDetailsState>
        get() = billingDataSource.productDetailsState

    fun queryProductDetails() = billingDataSource.queryProductDetails()

    fun launchBillingFlow(productId: String) = billingDataSource.launchBillingFlow(productId)

    fun purchase(activity: PayActivity, request: PurchaseRequest) {
        repository.requestPayment(request).observeResult(onResult = fun(it: ApiResult<*>) {
            when (it) {
                is Holder<*> -> {
                    ((it.value as BaseResponse<*>).data as AliWxPayBean).apply {
                        // Named because inside PayReq().apply, this means the request, not the
                        // bean.
                        val data = this

                        PayReq().apply {
                            appId = data.appid
                            partnerId = data.partnerid
                            prepayId = data.prepayid
                            packageValue = data.packageValue
                            nonceStr = data.noncestr
                            timeStamp = data.timestamp
                            sign = data.sign
                        }.let {
                            // The WeChat API is created and registered once, then reused from
                            // WxApiHolder for every later payment.
                            if (WxApiHolder.api == null) {
                                WxApiHolder.api = WXAPIFactory.createWXAPI(activity, APP_ID, false)
                                // 将该app注册到微信
                                WxApiHolder.api!!.registerApp(APP_ID)
                            }
                            WxApiHolder.api!!.sendReq(it)
                        }
                    }
                }
                is ListValueNode<*> -> {
                }
            }
        })
    }

    /**
     * A new LiveData holding the check's value at call time; nothing here keeps it to update
     * later.
     */
    fun isPurchased(): LiveData<Boolean> = VersionedLiveData(EmailUtils.check(globalState))

}
