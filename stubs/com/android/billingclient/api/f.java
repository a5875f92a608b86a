// Stand-in for Play Billing's acknowledge parameters; see a.
package com.android.billingclient.api;

public class f {
    final String token;

    private f(String token) {
        this.token = token;
    }

    public static a b() {
        return new a();
    }

    public static final class a {
        private String token;

        public a a(String token) {
            this.token = token;
            return this;
        }

        /**
         * A null token passes here, while Play Billing's builder throws IllegalArgumentException.
         */
        public f a() {
            return new f(token);
        }
    }
}
