/*
 * Drives the Adjust SDK through static calls from the game side. init builds the config, starts
 * the SDK and registers lifecycle callbacks that forward each later activity resume and pause. The
 * track methods each build one AdjustEvent from string arguments and send it. The class keeps no
 * state of its own.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdjustWrapper {
    private static final String TAG = "Adjust";

    public static void init(String appToken, String logLevelName) {
        // The environment here is always the sandbox one.
        String environment = AdjustConfig.ENVIRONMENT_SANDBOX;
        AdjustConfig config = new AdjustConfig(Cocos2dxHelper.getActivity(), appToken, environment);

        // logLevelName is upper-cased first, so "verbose" gives VERBOSE. A name that matches no
        // constant throws IllegalArgumentException, and a null name throws NullPointerException.
        LogLevel logLevel = LogLevel.valueOf(logLevelName.toUpperCase());
        config.setLogLevel(logLevel);

        // Buffering is switched off on the config before it is handed to onCreate, so tracked
        // events are not held back in a buffer.
        config.setEventBufferingEnabled(false);

        Adjust.onCreate(config);
        // The callbacks registered below react only to lifecycle changes after registration, so
        // the current resume is reported to the SDK here.
        Adjust.onResume();

        Cocos2dxHelper.getActivity().registerActivityLifecycleCallbacks(new AdjustWrapper.ActivityLifecycleCallbacks());
        Cocos2dxHelper.onResume();
    }

    public static void setOfflineMode(int on) {
        // Only 1 turns offline mode on; 0 or any other value turns it off.
        Adjust.setOfflineMode(on == 1);
    }

    public static void trackEvent(String eventToken) {
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        Adjust.trackEvent(adjustEvent);
        dbg.log(TAG, "track event: " + eventToken);
    }

    /**
     * paramsString must be a JSON array of objects with name and value. A malformed array or a
     * non-object element throws JSONException out of the method before anything is tracked, while
     * an element missing name or value is only skipped. For
     * [{"name":"lvl","value":3},{"name":"x"}] the event gets partner parameter lvl=3 and the
     * second entry is dropped.
     */
    public static void trackEvent(String eventToken, String paramsString) throws JSONException {
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        // Add params to event.

        dbg.log(TAG, paramsString);

        JSONArray params = new JSONArray(paramsString);
        dbg.log(TAG, "params parsed");

        for (int i = 0; i < params.length(); i++) {

            JSONObject param = params.getJSONObject(i);

            String name;
            String value;

            try {
                name = param.getString("name");
                value = param.getString("value");

                adjustEvent.addPartnerParameter(name, value);
                dbg.log(TAG, "addPartnerParameter" + name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Adjust.trackEvent(adjustEvent);
        dbg.log(TAG, "track event: " + eventToken);
    }

    /**
     * revenue is parsed with Double.parseDouble, so "4.99" tracks 4.99 in the given currency,
     * while a non-numeric string throws NumberFormatException before any event is sent.
     */
    public static void trackRevenue(String eventToken, String revenue, String currency, String orderId) {

        AdjustEvent adjustEvent = new AdjustEvent(eventToken);

        adjustEvent.setRevenue(Double.parseDouble(revenue), currency);
        adjustEvent.setOrderId(orderId);

        Adjust.trackEvent(adjustEvent);

        dbg.log(TAG, "track revenue: " + eventToken + ", Revenue: " + Double.parseDouble(revenue));
    }

    // Lifecycle management helper.
    private static final class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Nothing.
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Nothing.
        }

        /**
         * Only resume and pause are forwarded, so the SDK hears only when an activity moves into
         * or out of the foreground; the other callbacks do nothing.
         */
        @Override
        public void onActivityResumed(Activity activity) {
            dbg.log(TAG, "onActivityResumed");
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            dbg.log(TAG, "onActivityPaused");
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Nothing.
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            // Nothing.
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Nothing.
        }
    }
}
