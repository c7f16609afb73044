/*
 * Stand-in for the unserved AdTrace attribution SDK (io.adtrace.sdk), with only the members this
 * app calls: an event token and its callback parameters.
 */
package io.adtrace.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdTraceEvent {

    public final String eventToken;
    public final Map<String, String> callbackParameters = new LinkedHashMap<>();

    public AdTraceEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }
}
