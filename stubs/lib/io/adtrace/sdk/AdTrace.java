/*
 * Stand-in for the unserved AdTrace attribution SDK (io.adtrace.sdk), with only the members this
 * app calls. It keeps what it is given in memory and sends nothing anywhere.
 */
package io.adtrace.sdk;

import java.util.ArrayList;
import java.util.List;

public final class AdTrace {

    private static AdTraceConfig config;
    private static boolean resumed;
    private static final List<AdTraceEvent> trackedEvents = new ArrayList<>();

    private AdTrace() {
    }

    public static synchronized void onCreate(AdTraceConfig adTraceConfig) {
        // This stub only stores the config. The SDK starts its tracking session from it.
        config = adTraceConfig;
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    /** Records the event; nothing is sent. */
    public static synchronized void trackEvent(AdTraceEvent event) {
        if (event != null) {
            trackedEvents.add(event);
        }
    }

    /** The events recorded so far, oldest first (what a run can read in place of the service). */
    public static synchronized List<AdTraceEvent> trackedEvents() {
        return new ArrayList<>(trackedEvents);
    }
}
