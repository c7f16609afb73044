/*
 * Lists the events the more screen can send to its view model. Parameterless events are singleton
 * subclasses reached through INSTANCE. GetMenuItems carries a Context and defines value equality
 * on it.
 */
package presentation.more;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class MoreEvent {

    /**
     * Start, Stop, Refresh, Retry and ClearMessage do not override equals, so they compare by
     * identity; callers use the shared INSTANCE of each.
     */
    public static final class Start extends MoreEvent{

        public static final Start INSTANCE = new Start();
    }

    public static final class Stop extends MoreEvent{

        public static final Stop INSTANCE = new Stop();
    }

    public static final class Refresh extends MoreEvent{

        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Retry extends MoreEvent{

        public static final Retry INSTANCE = new Retry();
    }

    public static final class ClearMessage extends MoreEvent{

        public static final ClearMessage INSTANCE = new ClearMessage();
    }

    public static final class GetMenuItems extends MoreEvent {

        public final Context context;

        @Override
        public boolean equals(Object other) {
            // Returns true for the same object, or for another GetMenuItems whose context is equal
            // under null-safe Intrinsics.areEqual; any other object gives false.
            if (this != other) {
                if (other instanceof MoreEvent.GetMenuItems) {
                    if (!Intrinsics.areEqual(this.context, ((MoreEvent.GetMenuItems) other).context)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Calls hashCode on the context directly, so this expects a non-null context even
            // though equals tolerates null.
            return this.context.hashCode();
        }

        @Override
        public String toString() {
            return "GetMenuItems(context=" + this.context + ')';
        }

        public GetMenuItems(Context context) {
            super();
            this.context = context;
        }
    }
}
