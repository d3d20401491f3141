// Stand-in for Google Play Billing (com.android.billingclient, not served here): only the members the app calls.
// It answers "unpaid": no purchase exists unless test code registers one through BillingClient.StandIn.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The connection to the store. Results reach the listeners on the main thread, as with the real
 * library. The store of this stand-in offers the products that StandIn.addProduct registered (none
 * by default) and never charges: a purchase flow ends as cancelled by the user unless test code
 * called StandIn.setPaid(true).
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    /** What the stand-in store holds. Only test code changes it. */
    public static final class StandIn {
        private static final Map<String, ProductDetails> products = new LinkedHashMap<>();
        private static final List<Purchase> purchases = new ArrayList<>();
        private static boolean paid = false;

        private StandIn() {
        }

        /** Offers a one-time product at the given price. */
        public static synchronized void addProduct(String productId, String title, String description,
                                                   long priceAmountMicros, String formattedPrice, String currencyCode) {
            products.put(productId, new ProductDetails(productId, ProductType.INAPP, title, description,
                    new ProductDetails.OneTimePurchaseOfferDetails(priceAmountMicros, formattedPrice, currencyCode)));
        }

        /** With true, a purchase flow completes as paid; by default it is cancelled. */
        public static synchronized void setPaid(boolean value) {
            paid = value;
        }

        /** Empties the store and owns nothing again. */
        public static synchronized void reset() {
            products.clear();
            purchases.clear();
            paid = false;
        }

        static synchronized List<ProductDetails> find(List<QueryProductDetailsParams.Product> wanted) {
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : wanted) {
                ProductDetails details = products.get(product.productId);
                if (details != null) {
                    found.add(details);
                }
            }
            return found;
        }

        static synchronized Purchase buy(ProductDetails details) {
            if (!paid || details == null || !products.containsKey(details.getProductId())) {
                return null;
            }
            List<String> ids = new ArrayList<>();
            ids.add(details.getProductId());
            Purchase purchase = new Purchase(ids, UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED);
            purchases.add(purchase);
            return purchase;
        }

        static synchronized List<Purchase> owned() {
            return new ArrayList<>(purchases);
        }

        static synchronized boolean acknowledge(String token) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(token)) {
                    purchase.acknowledged = true;
                    return true;
                }
            }
            return false;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready = false;

    BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onProductDetailsResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = StandIn.find(params.productList);
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(
                    result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"), new ArrayList<>()));
            return;
        }
        List<Purchase> owned = StandIn.owned();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    /**
     * Starts the purchase of the first product of the params. Its outcome reaches the
     * PurchasesUpdatedListener: paid only when test code made the stand-in paid, cancelled
     * otherwise.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        }
        if (params.productDetailsParamsList.isEmpty()) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "no product");
        }
        Purchase purchase = StandIn.buy(params.productDetailsParamsList.get(0).productDetails);
        if (purchase == null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "cancelled"), null));
        } else {
            List<Purchase> list = new ArrayList<>();
            list.add(purchase);
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), list));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean known = StandIn.acknowledge(params.purchaseToken);
        BillingResult outcome = known ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "unknown purchase");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(outcome));
    }
}
