/*
 * Static helpers linking the game's JavaScript layer to Android: they read the Android ID,
 * vibrate, show toasts, open links (Facebook links prefer the app when it is installed) and send
 * events into JavaScript. Events are turned into cc.game.emit scripts that jsbSend evaluates on
 * the GL thread. Every helper gets the current activity from Cocos2dxHelper, so that activity must
 * already be set.
 */
package org.cocos2dx.javascript;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class JavaUtils
{
	/**
	 * @return device android id
     */
    public static String getAndroidId()
    {
        ContentResolver cr = Cocos2dxHelper.getActivity().getContentResolver();
        return Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
    }

    public static void vibrate()
    {
        Cocos2dxHelper.vibrate(1);
    }

    public static void toast(String msg)
    {
        // Toasts must be shown from the UI thread, and callers may be on the GL thread, so the
        // work is posted to the activity's UI thread.
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable()
        {
            public void run()
            {
                Toast.makeText(Cocos2dxHelper.getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void openLink(String link)
    {
        Uri url = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        // The chooser titled "Browser" makes the user pick a handler each time instead of falling
        // through to a default app.
        Cocos2dxHelper.getActivity().startActivity(Intent.createChooser(intent, "Browser"));
    }

    // open app if present else will open in browser
    private static String getFacebookPageURL(String url, String pageId)
    {
        PackageManager packageManager = Cocos2dxHelper.getActivity().getPackageManager();
        try
        {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850)
            {
                return "fb://facewebmodal/f?href=" + url;
            } else
            {
                return "fb://page/" + pageId;
            }
        } catch (PackageManager.NameNotFoundException e)
        {
            return url;
        }
    }

    public static void openLinkFacebook(String url, String pageId)
    {
        Cocos2dxHelper.vibrate(1);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String facebookUrl = getFacebookPageURL(url, pageId);
        intent.setData(Uri.parse(facebookUrl));
        Cocos2dxHelper.getActivity().startActivity(intent);
    }

    public static void jsb(String event)
    {
        final String script = "cc.game.emit(\"" + event + "\");";
        // The log event goes straight to logcat instead of through dbg.log.
        if (event.equals("ea-logs-javalog")) Log.i("jsb eval" , script);
        else dbg.log("JSB" , event);
        jsbSend(event , script);
    }

    public static void jsb(String event, String params)
    {
        // Both values sit in double-quoted literals, so event "x" with params "y" gives
        // cc.game.emit("x", "y");.
        final String script = "cc.game.emit(\"" + event + "\", \"" + params + "\");";
        if (event.equals("ea-logs-javalog")) Log.i("jsb eval" , script);
        else dbg.log("JSB" , event + " " + params);
        jsbSend(event , script);
    }

    private static void jsbSend(String event, final String script)
    {
        // The script is evaluated on the GL thread, where the JS engine runs.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    public static String parseJsonToString(JSONObject json)
    {
        // A backslash goes before each listed character and before each && or || pair, so {"a":1}
        // becomes \{\"a\"\:1\}.
        return json.toString().replaceAll("([+\\-!(){}\\[\\]^\"~*?:\\\\]|[&|]{2})", "\\\\$1");
    }

    public static void testExceptionHandler()
    {
        Log.d("TEST APP", "testExceptionHandler");
        // Integer division by zero throws ArithmeticException here.
        int i = 2 / 0;
        throw new NullPointerException("test error");
    }
}
