// Stand-in for Play Billing's connection listener; see a.
package com.android.billingclient.api;

public interface c {
    /** Setup finished with this result. */
    void a(e billingResult);

    /** The service was disconnected. */
    void a();
}
