/*
 * Forwards game analytics calls to the DevToDev SDK. Progression events share the static
 * paramsProgressionEvent: startProgressionEvent creates it, and endProgressionEvent sets success
 * on it and sends it. An end with no prior start therefore throws NullPointerException, and a
 * second start replaces the params of one that was never ended.
 */
package org.cocos2dx.javascript;

import com.devtodev.core.DevToDev;
import com.devtodev.core.data.consts.AccrualType;
import com.devtodev.core.data.metrics.aggregated.events.CustomEventParams;
import com.devtodev.core.data.metrics.aggregated.progression.params.LocationEventParams;
import com.devtodev.core.utils.log.LogLevel;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DevToDevWrapper {
    private static final String TAG = "DevToDev";
    private static LocationEventParams paramsProgressionEvent;


    public static void init(String apiKey, String secretKey, String logLevel) {
        DevToDev.init(
                Cocos2dxHelper.getActivity(),
                apiKey,
                secretKey
        );

        // The name must match a LogLevel constant exactly, since unlike AdjustWrapper it is not
        // upper-cased; any mismatch throws IllegalArgumentException.
        DevToDev.setLogLevel(LogLevel.valueOf(logLevel));
    }

    public static void levelup(int level) {
        DevToDev.levelUp(level);
        dbg.log(TAG, "levelup" + level);
    }

    public static void currencyAccrual(String curr_name, int amount, String accrual_type) {
        // accrual_type likewise must be an exact AccrualType constant name.
        DevToDev.currencyAccrual(curr_name, amount, AccrualType.valueOf(accrual_type));
    }

    public static void startProgressionEvent(String name) {
        paramsProgressionEvent = new LocationEventParams();

        DevToDev.startProgressionEvent(name, paramsProgressionEvent);
        dbg.log(TAG, "startProgressionEvent" + name);
    }

    public static void endProgressionEvent(String name, int success) {
        // Only 1 marks the progression as successful.
        paramsProgressionEvent.setSuccess(success == 1);
        DevToDev.endProgressionEvent(name, paramsProgressionEvent);

        dbg.log(TAG, "endProgressionEvent" + name);
    }

    public static void customUserProperty(String name, int value) {
        DevToDev.getActivePlayer().setUserData(name, value);
    }

    public static void customEvent(String eventName) {
        DevToDev.customEvent(eventName);
        dbg.log(TAG, "logEvent: " + eventName);
    }

    /**
     * Each array element needs name, type and value, and type picks the put method:
     * {"name":"coins","type":"int","value":"25"} adds coins=25, while an unlisted type such as
     * "bool" is skipped silently. A missing field skips only that element. A value that fails to
     * parse, such as "2.5" with type int, throws NumberFormatException out of the method and no
     * event is sent.
     */
    public static void customEvent(String eventName, String paramsString) throws JSONException {
        CustomEventParams params = new CustomEventParams();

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
                        params.putInteger(name, Integer.parseInt(value));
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

        DevToDev.customEvent(eventName, params);

        dbg.log(TAG, "track event: " + eventName + ", params: " + paramsString);
    }
}
