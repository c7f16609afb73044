/*
 * Events the other-list screen sends to its view model: load the list, remove the current message,
 * or delete one item. The two events without data use shared instances. DeleteOther carries the
 * item and compares by it, so two deletes of equal items are equal events.
 */
package otherlist;

import com.normelin.azpezeshk.patient.business.domain.models.Other;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OtherListEvent {

    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public OtherListEvent(DefaultConstructorMarker marker) {}

    public static final class LoadOthers extends OtherListEvent {

        public static final LoadOthers instance = new LoadOthers();

        public LoadOthers() {
            super(null);
        }
    }

    public static final class RemoveMessage extends OtherListEvent {

        public static final RemoveMessage instance = new RemoveMessage();

        public RemoveMessage() {
            super(null);
        }
    }

    /**
     * This is the one event with a value, so new instances are created per item instead of being
     * shared.
     */
    public static final class DeleteOther extends OtherListEvent {

        public final Other other;

        public DeleteOther(Other other) {
            super(null);
            // Rejects a null item at construction with Kotlin's null-parameter exception, so
            // equals and hashCode can use the item safely.
            Intrinsics.checkNotNullParameter(other, "other");
            this.other = other;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeleteOther)) {
                return false;
            }
            DeleteOther deleteOther = (DeleteOther) o;
            // Equal when the wrapped items are equal, using the item's own equals.
            return Intrinsics.areEqual(this.other, deleteOther.other);
        }

        @Override
        public int hashCode() {
            return this.other.hashCode();
        }

        @Override
        public String toString() {
            return "DeleteOther(other=" + other + ")";
        }
    }
}
