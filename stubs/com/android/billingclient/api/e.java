// Stand-in for Play Billing's result; see a.
package com.android.billingclient.api;

public class e {
    private final int responseCode;

    public e(int responseCode) {
        this.responseCode = responseCode;
    }

    /** The response code: 0 for success. */
    public int a() {
        return responseCode;
    }
}
