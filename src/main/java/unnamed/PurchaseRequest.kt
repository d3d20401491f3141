package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The body of pay/createOrder.do: which plan (payGoods) the signed-in user orders, at which price,
 * through which channel (2: WeChat Pay).
 */
data class PurchaseRequest(
    @SerializedName("requestType") val requestType: Int,
    @SerializedName("emailAddress") val emailAddress: String?,
    @SerializedName("serverGoodsId") val serverGoodsId: String,
    @SerializedName("goodsPrice") val goodsPrice: String,
    @SerializedName("payChannel") val payChannel: Int,
    @SerializedName("payGoods") val payGoods: String
)
