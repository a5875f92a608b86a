/*
 * Runs one pass of the calls the game's JavaScript makes to Adjust, DevToDev, Facebook, billing
 * and device helpers. It asserts nothing and only produces log output to read.
 */
package org.cocos2dx.javascript;

import org.junit.Test;

/**
 * The start: Android launches AppActivity (see LaunchedApp), then a short run of the calls that
 * the game's JavaScript makes. Run it with
 * mvn -q test -Dtest=Start -Drobolectric.logging=stdout
 */
public class Start extends LaunchedApp {
    @Test
    public void run() throws Exception {
        AdjustWrapper.init("appToken", "verbose");
        AdjustWrapper.trackEvent("evt1", "[{\"name\":\"level\",\"value\":\"3\"}]");
        AdjustWrapper.trackRevenue("evt2", "4.99", "EUR", "order1");
        // Any mode other than 1 turns offline mode off, so 0 gives false.
        AdjustWrapper.setOfflineMode(0);

        DevToDevWrapper.init("apiKey", "secretKey", "Debug");
        DevToDevWrapper.levelup(2);
        DevToDevWrapper.currencyAccrual("coins", 50, "Earned");
        DevToDevWrapper.customUserProperty("stars", 7);
        DevToDevWrapper.startProgressionEvent("level2");
        // 1 ends the progression as a success.
        DevToDevWrapper.endProgressionEvent("level2", 1);
        DevToDevWrapper.customEvent("shop", "[{\"name\":\"item\",\"type\":\"string\",\"value\":\"sword\"}]");

        FacebookAnalytics.init();
        FacebookAnalytics.customEvent("tutorial", "[{\"name\":\"step\",\"type\":\"int\",\"value\":\"4\"}]");
        FacebookAnalytics.logAchieveLevelEvent("2");

        BillingWrapper.init();
        BillingWrapper.getProducts("coins,gems", "inapp");
        // a.paid is false here, so the flow is expected to end cancelled with code 1.
        BillingWrapper.launchBillingFlow("coins");
        // token1 was never bought, so acknowledging it is expected to fail.
        BillingWrapper.acknowledgePurchase("token1");

        JavaUtils.toast("Hello");
        JavaUtils.vibrate();
        // Idles the main looper so the queued emits and the toast run before the test ends.
        js();
    }
}
