package com.normelin.azpezeshk.patient.business.domain.util;

/**
 * The private constructor limits subtypes to those nested here.
 */
public abstract class UIComponentType {
    private UIComponentType() { }

    public static final class Toast extends UIComponentType {
        public static final Toast INSTANCE = new Toast();

        private Toast() {
            super();
        }
    }

    public static final class Dialog extends UIComponentType {
        public static final Dialog INSTANCE = new Dialog();

        private Dialog() {
            super();
        }
    }

    /**
     * Not a singleton, because each instance carries its own callback. The constructor does not
     * check it for null.
     */
    public static final class AreYouSureDialog extends UIComponentType {
        private final AreYouSureCallback callback;

        public AreYouSureDialog(AreYouSureCallback callback) {
            super();

            this.callback = callback;
        }

        public final AreYouSureCallback getCallback() {
            return this.callback;
        }
    }

    public static final class None extends UIComponentType {
        public static final None INSTANCE = new None();

        private None() {
            super();
        }
    }
}
