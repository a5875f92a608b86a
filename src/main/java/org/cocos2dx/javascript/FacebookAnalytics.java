/*
 * Wraps a Facebook AppEventsLogger for the game. init creates the logger that every other method
 * uses, so calling them before init throws NullPointerException. init also logs each signing
 * signature of the app's package as a Base64 SHA digest labelled KeyHash, and logs a warning only
 * when that lookup fails. The custom events take the same typed parameter array as
 * DevToDevWrapper.
 */
package org.cocos2dx.javascript;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.g;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAnalytics {
    private static final String TAG = "FacebookAnalytics";

    private static AppEventsLogger logger;

    public static void init() {
        g.a(true);
        g.b(true);

        logger = AppEventsLogger.newLogger(Cocos2dxHelper.getActivity());

        dbg.log(TAG, "init");

        // Preset to the NoSuchAlgorithmException text so that the empty catch below needs no
        // assignment; the success path returns before the warning.
        String keyHash = "KeyHash: NoSuchAlgorithmException";
        try {
            String pkgName = AppActivity.getContext().getPackageName();
            dbg.log(TAG, "package name: " + pkgName);

            PackageInfo info = Cocos2dxHelper.getActivity().getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // SHA names SHA-1, a 20-byte digest, which Base64 DEFAULT encodes as 28 characters
                // followed by a line break.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                dbg.log(TAG, "KeyHash: " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
            return;
        } catch (PackageManager.NameNotFoundException e) {
            keyHash = "KeyHash: NameNotFoundException";
        } catch (NoSuchAlgorithmException e) {
            // keyHash already describes this failure.
        }

        dbg.warn(TAG, keyHash);
    }

    public static void customEvent(String eventName) {
        logger.logEvent(eventName);
    }

    /**
     * Parameters are read as in DevToDevWrapper.customEvent: an unlisted type is skipped and a
     * missing field skips one element. A value that fails to parse throws NumberFormatException,
     * so nothing is logged.
     */
    public static void customEvent(String eventName, String paramsString) throws JSONException {
        Bundle params = new Bundle();

        // Add params to event.

        JSONArray pArray = new JSONArray(paramsString);

        for (int i = 0; i < pArray.length(); i++) {

            JSONObject param = pArray.getJSONObject(i);

            String name;
            String type;
            String value;

            try {
                name = param.getString("name");
                type = param.getString("type");
                value = param.getString("value");

                switch (type) {
                    case "int":
                        params.putInt(name, Integer.parseInt(value));
                        break;
                    case "long":
                        params.putLong(name, Long.parseLong(value));
                        break;
                    case "double":
                        params.putDouble(name, Double.parseDouble(value));
                        break;
                    case "float":
                        params.putFloat(name, Float.parseFloat(value));
                        break;
                    case "string":
                        params.putString(name, value);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        logger.logEvent(eventName, params);

        dbg.log(TAG, "logEvent with params: " + eventName);
    }

    public static void logAchieveLevelEvent(String level) {
        Bundle params = new Bundle();
        params.putString("fb_level", level);
        // The level goes in as a string under fb_level with the fb_mobile_level_achieved event
        // name, with no numeric check.
        logger.logEvent("fb_mobile_level_achieved", params);
    }
}
