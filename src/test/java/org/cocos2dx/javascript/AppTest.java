/*
 * Checks AppActivity and JavaUtils on a launched app: the activity reaching the engine, the crash
 * handler path, device helpers, link opening and emits to JavaScript. Scripts appear under tag JS
 * only after js() idles the main looper.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Vibrator;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AppTest extends LaunchedApp {
    @Test
    public void startHandsTheActivityToTheEngineAndRegistersTheCrashHandler() {
        // Cocos2dxHelper and AppActivity.getContext are expected to hold the launched activity.
        assertSame(activity, Cocos2dxHelper.getActivity());
        assertSame(activity, AppActivity.getContext());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CustomExceptionHandler);
    }

    @Test
    public void uncaughtExceptionReachesJsThenThePreviousHandler() throws Exception {
        List<Throwable> before = new ArrayList<>();
        // This handler plays the one that was in place before launch; the new activity's
        // CustomExceptionHandler is expected to pass crashes on to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> before.add(ex));
        Robolectric.setupActivity(AppActivity.class);

        // testExceptionHandler is expected to throw an ArithmeticException on this thread, which
        // reaches JavaScript as ea-errors-javaerror and then the earlier handler.
        Thread thread = new Thread(JavaUtils::testExceptionHandler);
        thread.start();
        thread.join();

        assertTrue(before.get(0) instanceof ArithmeticException);
        assertEquals("[cc.game.emit(\"ea-errors-javaerror\", \"ea-errors-javaerror\");]", js().toString());
    }

    @Test
    public void deviceGivesAndroidIdVibratesAndToasts() {
        // Robolectric's secure settings supply the id that getAndroidId is expected to read.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", JavaUtils.getAndroidId());

        JavaUtils.vibrate();
        // vibrate is expected to ask the Vibrator for 1000 ms.
        assertEquals(1000, vibratedMilliseconds());

        JavaUtils.toast("Saved");
        // Idling the main looper through js() lets the toast be shown before it is read.
        js();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openLinkOpensAChooserForTheUrl() {
        JavaUtils.openLink("https://example.com/news");

        // The chooser wraps, under EXTRA_INTENT, the intent that carries the URL.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.com/news", view.getDataString());
    }

    @Test
    public void openLinkFacebookVibratesAndChoosesTheUrlByTheAppsVersion() {
        String web = "https://facebook.com/game";
        // With no Facebook app installed, the web URL is opened as given, and the call also
        // vibrates for 1000 ms.
        assertEquals(web, openedFacebookUrl(web));
        assertEquals(1000, vibratedMilliseconds());

        installFacebook(3002849);
        assertEquals("fb://page/123", openedFacebookUrl(web));

        installFacebook(3002850);
        assertEquals("fb://facewebmodal/f?href=" + web, openedFacebookUrl(web));
    }

    private long vibratedMilliseconds() {
        return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    private String openedFacebookUrl(String web) {
        JavaUtils.openLinkFacebook(web, "123");
        // Expects each call to start an activity and reads that activity's data URL.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    private void installFacebook(int versionCode) {
        PackageInfo info = new PackageInfo();
        // Installing this package with a chosen versionCode decides which URL form the code picks.
        info.packageName = "com.facebook.katana";
        info.versionCode = versionCode;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void jsbEmitsOnTheGlThread() {
        JavaUtils.jsb("ea-ready");
        JavaUtils.jsb("ea-score", "12");
        // Nothing reached JS before the main looper ran, since the emits are queued to the GL
        // thread.
        assertTrue(messages("JS").isEmpty());
        assertEquals("[cc.game.emit(\"ea-ready\");, cc.game.emit(\"ea-score\", \"12\");]", js().toString());
    }

    @Test
    public void parseJsonToStringEscapesTheJsonForJs() throws Exception {
        JSONObject json = new JSONObject().put("a", "x-y+z!(1)[2]^~*?&&||");
        // A backslash goes before quotes, colons, braces, brackets, parentheses and each of - + !
        // ^ ~ * ?, but only one backslash goes before each && and || pair.
        assertEquals("\\{\\\"a\\\"\\:\\\"x\\-y\\+z\\!\\(1\\)\\[2\\]\\^\\~\\*\\?\\&&\\||\\\"\\}",
                JavaUtils.parseJsonToString(json));
    }
}
