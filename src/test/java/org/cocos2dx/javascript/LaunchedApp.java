/*
 * Base for the app tests. Before each test it signs the installed package, saves the default crash
 * handler and launches AppActivity. After each test it puts that handler back. Subclasses read
 * results from log tags, and js() first runs the main looper.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches AppActivity as Android does, after giving the installed package a signature, as an
 * install does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedApp {
    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;
    private Thread.UncaughtExceptionHandler handlerBefore;

    @Before
    public void launch() {
        String name = RuntimeEnvironment.getApplication().getPackageName();
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(name);
        // Set before launch so code reading the signatures finds one; bytes 01 02 03 04 give the
        // key hash checked in FacebookAnalyticsTest.
        info.signatures = new Signature[] {new Signature("01020304")};
        // Saved because AppActivity.onCreate replaces the default handler, which would otherwise
        // carry into later tests.
        handlerBefore = Thread.getDefaultUncaughtExceptionHandler();
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore);
    }

    /** The scripts that reached JavaScript, once the GL thread (the main looper) has run. */
    protected static List<String> js() {
        shadowOf(Looper.getMainLooper()).idle();
        return messages("JS");
    }

    /** What was logged under the tag. */
    protected static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Keeps only the message text, in logging order, in a new list that callers may
            // change.
            messages.add(item.msg);
        }
        return messages;
    }
}
