/* Stand-in for the unserved org.webrtc library (a media engine with camera and renderers, not served
 * for a JVM): only the classes and members this app calls. */
package org.webrtc;

import android.content.Context;

/** Names the device cameras; the stand-in offers one front and one back camera without hardware behind them. */
public class Camera2Enumerator {
    private static final String FRONT = "front";
    private static final String BACK = "back";

    public Camera2Enumerator(Context context) {
    }

    public String[] getDeviceNames() {
        return new String[]{FRONT, BACK};
    }

    public boolean isFrontFacing(String deviceName) {
        return FRONT.equals(deviceName);
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Capturer(deviceName);
    }

    /** Keeps the capture state and tells the observer when capturing starts and stops. */
    private static final class Capturer implements CameraVideoCapturer {
        private String deviceName;
        private CapturerObserver observer;
        private boolean capturing;

        Capturer(String deviceName) {
            this.deviceName = deviceName;
        }

        @Override
        public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
            observer = capturerObserver;
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            // This stub reports the start at once on the caller's thread and never delivers
            // frames. The library opens the camera on its own thread first.
            capturing = true;
            if (observer != null) observer.onCapturerStarted(true);
        }

        @Override
        public void stopCapture() {
            if (capturing && observer != null) observer.onCapturerStopped();
            capturing = false;
        }

        @Override
        public void dispose() {
            observer = null;
        }

        @Override
        public void switchCamera(CameraSwitchHandler switchEventsHandler) {
            // The switch here completes at once on the caller's thread.
            deviceName = FRONT.equals(deviceName) ? BACK : FRONT;
            if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchDone(FRONT.equals(deviceName));
        }
    }
}
