/*
 * Defines the events the FAQ screen sends to its view model; Refresh and MessageRemoved carry no
 * data, so each is used through its shared INSTANCE.
 */
package faq;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FaqEvent {

    /**
     * The marker argument is ignored; both subclasses pass null.
     */
    public FaqEvent(DefaultConstructorMarker marker) {}

    public static final class Refresh extends FaqEvent {
        public static final Refresh INSTANCE=new Refresh();

        public Refresh() {
            super(null);
        }
    }

    public static final class MessageRemoved extends FaqEvent {
        public static final MessageRemoved INSTANCE=new MessageRemoved();

        public MessageRemoved() {
            super(null);
        }
    }

}
