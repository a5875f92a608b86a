// Stand-in for Play Billing's product query parameters; see a.
package com.android.billingclient.api;

import java.util.List;

public class k {
    final List<String> ids;
    final String type;

    private k(List<String> ids, String type) {
        this.ids = ids;
        this.type = type;
    }

    public static a d() {
        return new a();
    }

    public static final class a {
        private List<String> ids;
        private String type;

        public a a(List<String> ids) {
            this.ids = ids;
            return this;
        }

        public a a(String type) {
            this.type = type;
            return this;
        }

        /**
         * Null ids or type pass here; Play Billing's builder throws IllegalArgumentException.
         */
        public k a() {
            return new k(ids, type);
        }
    }
}
