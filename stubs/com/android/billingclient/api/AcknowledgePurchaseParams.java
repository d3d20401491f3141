// Stand-in for Google Play Billing (com.android.billingclient, not served here): only the members the app calls.
// It answers "unpaid": no purchase exists unless test code registers one through BillingClient.StandIn.
package com.android.billingclient.api;

/** The purchase token to acknowledge. */
public final class AcknowledgePurchaseParams {
    final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
