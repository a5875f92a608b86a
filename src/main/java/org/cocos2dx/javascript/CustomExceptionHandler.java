/*
 * Sends a fixed JavaScript error event for any uncaught exception, then passes it to the handler
 * that was default when this object was created, if any.
 */
package org.cocos2dx.javascript;

public class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        dbg.warn("CustomExceptionHandler", "uncaughtException");

        JavaUtils.jsb("ea-errors-javaerror", "ea-errors-javaerror");

        if (oldHandler != null) {
            oldHandler.uncaughtException(thread, ex);
        }
    }
}
