// Stand-in for the Facebook SDK's event logger: nothing is sent, each event is logged under tag
// Facebook with its parameters and their types.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public class AppEventsLogger {
    public static AppEventsLogger newLogger(Context context) {
        Log.d("Facebook", "new logger for " + context.getPackageName());
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        Log.d("Facebook", "event " + eventName);
    }

    public void logEvent(String eventName, Bundle parameters) {
        StringBuilder text = new StringBuilder();
        for (String key : new TreeSet<>(parameters.keySet())) {
            Object value = parameters.get(key);
            text.append(' ').append(key).append('=').append(value)
                    .append(':').append(value.getClass().getSimpleName());
        }
        Log.d("Facebook", "event " + eventName + " {" + text + " }");
    }
}
