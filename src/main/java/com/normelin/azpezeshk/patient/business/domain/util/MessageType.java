package com.normelin.azpezeshk.patient.business.domain.util;

/**
 * Closed set: the private constructor allows only these nested singletons.
 */
public abstract class MessageType {
    private MessageType() { }

    public static final class Success extends MessageType {
        public static final Success INSTANCE = new Success();

        private Success() {
            super();
        }
    }

    public static final class Error extends MessageType {
        public static final Error INSTANCE = new Error();

        private Error() {
            super();
        }
    }

    public static final class Info extends MessageType {
        public static final Info INSTANCE = new Info();

        private Info() {
            super();
        }
    }

    public static final class None extends MessageType {
        public static final None INSTANCE = new None();

        private None() {
            super();
        }
    }
}
