// Stand-in for Google Play Billing (com.android.billingclient, not served here): only the members the app calls.
// It answers "unpaid": no purchase exists unless test code registers one through BillingClient.StandIn.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
