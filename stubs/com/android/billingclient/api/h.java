// Stand-in for a Play Billing purchase; see a.
package com.android.billingclient.api;

import java.util.List;

public class h {
    private final String productId;
    private final String token;

    /**
     * Builds from product id and token, unlike Play Billing, which parses purchase JSON.
     */
    h(String productId, String token) {
        this.productId = productId;
        this.token = token;
    }

    public String a() {
        return productId;
    }

    public String c() {
        return token;
    }

    /** The purchases held. */
    public static final class a {
        private final List<h> purchases;

        a(List<h> purchases) {
            this.purchases = purchases;
        }

        public List<h> a() {
            return purchases;
        }
    }
}
