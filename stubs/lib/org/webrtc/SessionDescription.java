/* Stand-in for the unserved org.webrtc library (a media engine with camera and renderers, not served
 * for a JVM): only the classes and members this app calls. */
package org.webrtc;

/** An offer or answer: its type and the SDP text as handed over. */
public class SessionDescription {
    /**
     * There is no canonicalForm() here, unlike the library's Type.
     */
    public enum Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }

    @Override
    public String toString() {
        return "SessionDescription(" + type + ", " + description + ")";
    }
}
