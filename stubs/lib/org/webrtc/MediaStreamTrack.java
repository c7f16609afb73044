/* Stand-in for the unserved org.webrtc library (a media engine with camera and renderers, not served
 * for a JVM): only the classes and members this app calls. */
package org.webrtc;

public class MediaStreamTrack {
    private final String id;
    private boolean enabled = true;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        // This is always true here. The library returns the native engine's result.
        return true;
    }
}
