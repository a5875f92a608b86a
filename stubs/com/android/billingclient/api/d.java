// Stand-in for Play Billing's purchase flow parameters; see a.
package com.android.billingclient.api;

public class d {
    final j details;

    private d(j details) {
        this.details = details;
    }

    public static a j() {
        return new a();
    }

    public static final class a {
        private j details;

        public a a(j details) {
            this.details = details;
            return this;
        }

        /**
         * Null details pass in this stub, while Play Billing's builder throws when none are set.
         */
        public d a() {
            return new d(details);
        }
    }
}
