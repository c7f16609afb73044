/*
 * Stand-in for the unserved AdTrace attribution SDK (io.adtrace.sdk), with only the members this
 * app calls: the start-up settings of the tracker.
 */
package io.adtrace.sdk;

import android.content.Context;

public final class AdTraceConfig {

    public final Context context;
    public final String appToken;
    public final String environment;
    public LogLevel logLevel;
    public long[] appSecret;

    public AdTraceConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
        this.appSecret = new long[]{secretId, info1, info2, info3, info4};
    }
}
