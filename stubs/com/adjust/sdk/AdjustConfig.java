// Stand-in for the Adjust SDK's start settings; see Adjust.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";

    private final String appToken;
    private final String environment;
    private LogLevel logLevel;
    private Boolean eventBuffering;

    /**
     * The context is dropped in this stub, while the Adjust SDK keeps it for its own use.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setEventBufferingEnabled(Boolean enabled) {
        this.eventBuffering = enabled;
    }

    @Override
    public String toString() {
        return "token=" + appToken + " environment=" + environment + " level=" + logLevel
                + " buffering=" + eventBuffering;
    }
}
