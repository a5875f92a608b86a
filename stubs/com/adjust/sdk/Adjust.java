// Stand-in for the Adjust SDK (ad attribution): nothing is sent, each call is logged under tag
// Adjust with the values it was given.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";

    public static void onCreate(AdjustConfig config) {
        Log.d(TAG, "start " + config);
    }

    public static void onResume() {
        Log.d(TAG, "resume");
    }

    public static void onPause() {
        Log.d(TAG, "pause");
    }

    public static void setOfflineMode(boolean enabled) {
        Log.d(TAG, "offline mode " + enabled);
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d(TAG, "event " + event);
    }
}
