/*
 * Sends tagged messages to the Android log at debug or warning level.
 */
package org.cocos2dx.javascript;

import android.util.Log;

/**
 * Debug logging to android.util.Log.
 */
public class dbg {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
