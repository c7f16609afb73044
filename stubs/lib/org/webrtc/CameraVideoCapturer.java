/* Stand-in for the unserved org.webrtc library (a media engine with camera and renderers, not served
 * for a JVM): only the classes and members this app calls. */
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    interface CameraEventsHandler {
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String error);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);
}
