// Stand-in for Play Billing's product details; see a.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class j {
    private final String productId;
    private final String type;

    j(String productId, String type) {
        this.productId = productId;
        this.type = type;
    }

    /** The details as JSON. */
    public String a() {
        // Only productId and type go into this JSON, whereas real Play Billing details carry more
        // fields.
        try {
            return new JSONObject().put("productId", productId).put("type", type).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String b() {
        return productId;
    }
}
