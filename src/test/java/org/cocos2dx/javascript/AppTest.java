package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;

public class AppTest extends LaunchedApp {
    @Test
    public void startHandsTheActivityToTheEngineAndRegistersTheCrashHandler() {
        assertSame(activity, Cocos2dxHelper.getActivity());
        assertSame(activity, AppActivity.getContext());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CustomExceptionHandler);
    }
}
