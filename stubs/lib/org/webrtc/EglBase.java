/* Stand-in for the unserved org.webrtc library (a media engine with camera and renderers, not served
 * for a JVM): only the classes and members this app calls. */
package org.webrtc;

/** The rendering context shared by capturer and renderers; the stand-in has no GL behind it. */
public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }
}
