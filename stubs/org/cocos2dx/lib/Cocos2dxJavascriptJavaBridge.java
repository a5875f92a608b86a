// Stand-in for the engine's JavaScript bridge: there is no JavaScript engine, so each script is
// logged under tag JS, which shows what reached JavaScript.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String script) {
        Log.d("JS", script);
        return 0;
    }
}
