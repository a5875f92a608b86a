// Stand-in for Play Billing's acknowledge listener; see a.
package com.android.billingclient.api;

public interface g {
    void a(e billingResult, String purchaseToken);
}
