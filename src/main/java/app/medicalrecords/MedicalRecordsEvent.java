/*
 * Closed set of events sent to the medical records view model. The private constructor lets only
 * the nested classes extend it, and each nested class offers a shared INSTANCE.
 */
package app.medicalrecords;

public abstract class MedicalRecordsEvent {
    private MedicalRecordsEvent() {
    }

    public static final class RemoveMessageEvent extends MedicalRecordsEvent {
        public static final MedicalRecordsEvent.RemoveMessageEvent INSTANCE = new MedicalRecordsEvent.RemoveMessageEvent();

        public RemoveMessageEvent() {
            super();
        }
    }

    public static final class LoadEvent extends MedicalRecordsEvent {
        public static final MedicalRecordsEvent.LoadEvent INSTANCE = new MedicalRecordsEvent.LoadEvent();

        public LoadEvent() {
            super();
        }

    }
}
