/* Stand-in for the unserved org.webrtc library (a media engine with camera and renderers, not served
 * for a JVM): only the classes and members this app calls. */
package org.webrtc;

public class VideoSource {
    boolean capturing;

    /**
     * Only records capturing; the library's observer also forwards frames.
     */
    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            capturing = success;
        }

        @Override
        public void onCapturerStopped() {
            capturing = false;
        }
    };

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }
}
