/*
 * Closed set of events for the support screen, each a nested subclass: a request for menu items
 * that carries a Context, a message-removal event and an empty event.
 */
package app.support;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/*
   Events handled by the support screen.
 */
public abstract class SupportEvent {

    /**
     * The marker argument is ignored; each subclass passes null.
     */
    public SupportEvent(DefaultConstructorMarker marker) {}

    public static final class GetMenuItems extends SupportEvent {

        public final Context context;

        public GetMenuItems(Context context) {
            super(null);
            this.context = context;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetMenuItems)) {
                return false;
            }
            GetMenuItems other = (GetMenuItems) o;
            if (!Intrinsics.areEqual(context, other.context)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calls context.hashCode directly, so a GetMenuItems needs a non-null context to be
            // hashed, while equals accepts null.
            return context.hashCode();
        }

        @Override
        public String toString() {
            return "GetMenuItems(context=" + context + ")";
        }
    }

    public static final class RemoveMessage extends SupportEvent {

        /**
         * RemoveMessage and EmptyEvent have no fields and keep Object's identity equals. Senders
         * use this shared instance so that their events compare equal.
         */
        public static final RemoveMessage instance = new RemoveMessage();

        public RemoveMessage() {
            super(null);
        }
    }

    public static final class EmptyEvent extends SupportEvent {

        public static final EmptyEvent instance = new EmptyEvent();

        public EmptyEvent() {
            super(null);
        }
    }
}
