/* Stand-in for the unserved org.webrtc library (a media engine with camera and renderers, not served
 * for a JVM): only the classes and members this app calls. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();

    /** The value given for key, or null. */
    String get(String key) {
        for (KeyValuePair pair : mandatory) {
            if (pair.getKey().equals(key)) return pair.getValue();
        }
        return null;
    }
}
