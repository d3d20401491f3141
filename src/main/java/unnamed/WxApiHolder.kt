package unnamed

import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * The one WeChat API instance of the app, created and registered on the first payment.
 */
object WxApiHolder {
    @Volatile
    var api: IWXAPI? = null
}
