// Stand-in for the DevToDev SDK (game analytics): nothing is sent, each call is logged under tag
// DevToDev with the values it was given.
package com.devtodev.core;

import android.content.Context;
import android.util.Log;

import com.devtodev.core.data.consts.AccrualType;
import com.devtodev.core.data.metrics.aggregated.events.CustomEventParams;
import com.devtodev.core.data.metrics.aggregated.progression.params.LocationEventParams;
import com.devtodev.core.utils.log.LogLevel;

public class DevToDev {
    private static final String TAG = "DevToDev";

    /** The current player, whose user data the app sets. */
    public static class Player {
        public void setUserData(String name, Object value) {
            Log.d(TAG, "user data " + name + "=" + value);
        }
    }

    private static final Player activePlayer = new Player();

    public static void init(Context context, String apiKey, String secretKey) {
        Log.d(TAG, "init apiKey=" + apiKey + " secretKey=" + secretKey);
    }

    /**
     * Only logs the level; the real SDK's log level controls its own logging, but this stub logs
     * every call at debug level whatever is set.
     */
    public static void setLogLevel(LogLevel logLevel) {
        Log.d(TAG, "log level " + logLevel);
    }

    public static void levelUp(int level) {
        Log.d(TAG, "level up " + level);
    }

    public static void currencyAccrual(String currencyName, int amount, AccrualType accrualType) {
        Log.d(TAG, "currency accrual " + currencyName + " " + amount + " " + accrualType);
    }

    public static void startProgressionEvent(String name, LocationEventParams params) {
        Log.d(TAG, "start progression " + name + " " + params);
    }

    public static void endProgressionEvent(String name, LocationEventParams params) {
        Log.d(TAG, "end progression " + name + " " + params);
    }

    public static void customEvent(String name) {
        Log.d(TAG, "custom event " + name);
    }

    public static void customEvent(String name, CustomEventParams params) {
        Log.d(TAG, "custom event " + name + " " + params);
    }

    public static Player getActivePlayer() {
        return activePlayer;
    }
}
