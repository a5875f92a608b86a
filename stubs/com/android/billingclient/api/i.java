// Stand-in for Play Billing's purchases listener; see a.
package com.android.billingclient.api;

import java.util.List;

public interface i {
    void onPurchasesUpdated(e billingResult, List<h> purchases);
}
