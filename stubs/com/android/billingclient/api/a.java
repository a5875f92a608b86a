// Stand-in for the Play Billing client (a billing service): no store is reached. It answers as the
// store does for a user who doesn't pay: setup succeeds, the products asked for are described, and
// a purchase flow ends cancelled with no purchase. Only code among the tests may set paid; then a
// flow buys the product under a new token, which this client holds from then on.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class a {
    /** Whether the user pays; the app never sets it. */
    public static boolean paid;

    private static c connection;

    private final i purchasesListener;
    /** The purchases held, by token. */
    private final Map<String, h> held = new LinkedHashMap<>();

    private a(i purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static b a(Context context) {
        return new b();
    }

    /** Builds the client. */
    public static final class b {
        private i listener;

        /** Pending purchases are allowed; nothing changes here. */
        public b a() {
            return this;
        }

        public b a(i listener) {
            this.listener = listener;
            return this;
        }

        public a b() {
            return new a(listener);
        }
    }

    /** Stands for the billing service going away: the last connection's listener hears it. */
    public static void disconnect() {
        connection.a();
    }

    public void a(c listener) {
        connection = listener;
        listener.a(new e(0));
    }

    public h.a a(String type) {
        return new h.a(new ArrayList<>(held.values()));
    }

    public void a(k params, l listener) {
        if (!params.type.equals("inapp") && !params.type.equals("subs")) {
            listener.a(new e(5), null);
            return;
        }
        List<j> details = new ArrayList<>();
        for (String id : params.ids) {
            if (!id.isEmpty()) {
                details.add(new j(id, params.type));
            }
        }
        listener.a(new e(0), details);
    }

    public e a(Activity activity, d params) {
        if (!paid) {
            purchasesListener.onPurchasesUpdated(new e(1), null);
            return new e(1);
        }
        h purchase = new h(params.details.b(), UUID.randomUUID().toString());
        held.put(purchase.c(), purchase);
        purchasesListener.onPurchasesUpdated(new e(0), Collections.singletonList(purchase));
        return new e(0);
    }

    public void a(f params, g listener) {
        listener.a(new e(held.containsKey(params.token) ? 0 : 8), params.token);
    }
}
