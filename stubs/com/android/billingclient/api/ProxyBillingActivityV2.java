// Stand-in for Google Play Billing (com.android.billingclient, not served here): only the members the app calls.
// It answers "unpaid": no purchase exists unless test code registers one through BillingClient.StandIn.
package com.android.billingclient.api;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

/**
 * The library's invisible activity that relays a store dialog's result. The stand-in store shows
 * no dialog, so nothing starts it; c is the receiver the relayed result goes to.
 */
public class ProxyBillingActivityV2 extends ComponentActivity {
    public ResultReceiver c;
}
