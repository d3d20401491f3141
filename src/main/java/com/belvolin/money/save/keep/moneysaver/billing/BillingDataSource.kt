/*
 * Connects to Google Play billing, publishes the VIP in-app products and marks the app paid once
 * one is owned. Construction starts tracking activities and opens the connection;
 * onBillingSetupFinished then runs any product query that came early and checks owned purchases.
 * Query answers fill a cache keyed by product id. That cache is published as one
 * ProductDetailsState, and launchBillingFlow reads it together with the resumed activity.
 * Purchases from a flow, from setup and from resume all pass through handlePurchase.
 */
package com.belvolin.money.save.keep.moneysaver.billing

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import androidx.lifecycle.LifecycleObserver
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.pay.PaySkuId
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import unnamed.AccountEvent
import unnamed.AppUtil
import unnamed.SkuDescriptionOwner
import unnamed.ToastUtils

class BillingDataSource(private val application: Application) : LifecycleObserver, SkuDescriptionOwner,
    PurchasesUpdatedListener, BillingClientStateListener {

    private val state = MutableLiveData<ProductDetailsState>()

    /** The VIP products Google Play offers, and whether billing is there at all. */
    val productDetailsState: LiveData<ProductDetailsState>
        get() = state

    /**
     * Cache of details by product id; only a successful query adds entries and none are removed,
     * so a failed later query republishes earlier ones.
     */
    private val productDetails = HashMap<String, ProductDetails>()
    private var connected = false
    /**
     * Set when queryProductDetails runs before setup finishes; several early calls collapse into
     * one query after a successful setup.
     */
    private var pendingQuery = false

    /** The activity in front, which a purchase flow is shown over. */
    private var resumedActivity: WeakReference<Activity>? = null

    /**
     * Tracking starts at construction, so an activity resumed earlier is unknown until it resumes
     * again; the identity check keeps an older activity's pause from clearing a newer one.
     */
    private val activityTracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            resumedActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            if (resumedActivity?.get() === activity) resumedActivity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        application.registerActivityLifecycleCallbacks(activityTracker)
        // Setup answers arrive through onBillingSetupFinished; until then queries only set
        // pendingQuery.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        connected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        if (!connected) {
            // Failed setup publishes billing as unavailable with all three products null.
            state.value = ProductDetailsState(false, null, null, null)
            return
        }
        // A query asked for before the connection was ready is run now, once.
        if (pendingQuery) {
            pendingQuery = false
            queryProductDetails()
        }
        refreshPurchases()
    }

    override fun onBillingServiceDisconnected() {
        // Only the flag drops; no reconnect starts here, so later product queries are deferred and
        // refreshPurchases returns early.
        connected = false
    }

    /** Asks Google Play for the VIP products; productDetailsState gets the answer. */
    fun queryProductDetails() {
        if (!connected) {
            pendingQuery = true
            return
        }
        val products = PaySkuId.ALL.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                list.forEach { productDetails[it.productId] = it }
            }
            // Published on success and on failure; an id missing from both answer and cache leaves
            // its slot null, e.g. without SKU_ID_YEARLY the other two slots still fill.
            state.value = ProductDetailsState(
                true,
                productDetails[PaySkuId.SKU_ID_MONTHLY],
                productDetails[PaySkuId.SKU_ID_SUB_3DAYS],
                productDetails[PaySkuId.SKU_ID_YEARLY]
            )
        }
    }

    /**
     * Shows Google Play's purchase of the product over the activity in front. False when the
     * product is not known (yet) or no activity is in front.
     */
    fun launchBillingFlow(productId: String): Boolean {
        val details = productDetails[productId]
        val activity = resumedActivity?.get()
        if (details == null || activity == null) {
            ToastUtils.show(application.getString(R.string.purchase_failed))
            return false
        }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
            )
            .build()
        // True only means the flow was shown; its outcome arrives later in onPurchasesUpdated.
        return billingClient.launchBillingFlow(activity, params).responseCode == BillingClient.BillingResponseCode.OK
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            // A null purchase list with OK does nothing.
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { handlePurchase(it) }
            BillingClient.BillingResponseCode.USER_CANCELED ->
                ToastUtils.show(application.getString(R.string.purchase_cancelled))
            else -> ToastUtils.show(application.getString(R.string.purchase_failed))
        }
    }

    /** Asks Google Play which VIP products the user owns. */
    private fun refreshPurchases() {
        if (!connected) return
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        // Runs on setup and on resume, so every owned purchase passes handlePurchase again; for an
        // already paid user that only rewrites the flag.
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.forEach { handlePurchase(it) }
            }
        }
    }

    /** A completed purchase of a VIP product is stored as paid and acknowledged. */
    private fun handlePurchase(purchase: Purchase) {
        // Only PURCHASED passes; a pending purchase is checked again when a later update or
        // refresh reports it.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (purchase.products.none { it in PaySkuId.ALL }) return
        // Read before setPaid so the event fires only on the change to paid: a first purchase sees
        // false and posts, a later refresh sees true and posts nothing.
        val wasPaid = AppUtil.isPaid(application)
        AppUtil.setPaid(application, true)
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { }
        }
        if (!wasPaid) EventBus.getDefault().post(AccountEvent())
    }

    /**
     * Fires on ON_RESUME of a lifecycle this observer is added to; does nothing while
     * disconnected.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        refreshPurchases()
    }

    companion object {
        init {
            Handler(Looper.getMainLooper())
        }
    }
}
