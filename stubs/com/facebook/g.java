// Stand-in for the Facebook SDK's settings: the two switches are only logged under tag Facebook.
package com.facebook;

import android.util.Log;

public class g {
    /** Automatic event logging. */
    public static void a(boolean enabled) {
        Log.d("Facebook", "auto log app events " + enabled);
    }

    /** Advertiser id collection. */
    public static void b(boolean enabled) {
        Log.d("Facebook", "advertiser id collection " + enabled);
    }
}
