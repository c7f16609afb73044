package com.normelin.azpezeshk.patient.business.domain.util;

/**
 * The private constructor means only the nested types can extend this, so the set of dialog types
 * is closed.
 */
public abstract class DialogType {
    private DialogType() { }

    public static final class Confirmation extends DialogType {
        public static final Confirmation INSTANCE = new Confirmation();

        private Confirmation() {
            super();
        }
    }

    public static final class Warning extends DialogType {
        public static final Warning INSTANCE = new Warning();

        private Warning() {
            super();
        }
    }
}
