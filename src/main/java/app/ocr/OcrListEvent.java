/*
 * Event types for the OCR list; OcrListMessageCallback sends ClearMessageEvent.INSTANCE to the
 * view model's onEvent, and the four events with an INSTANCE field carry no data, so the shared
 * instance can be passed instead of a new one.
 */
package app.ocr;

public abstract class OcrListEvent {
    /**
     * The marker is ignored; each subclass passes null.
     */
    public OcrListEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class BaseEvent extends OcrListEvent {
      protected BaseEvent() {
          super(null);
      }
    }

    public static final class ClearMessageEvent extends OcrListEvent {

        public static final ClearMessageEvent INSTANCE = new ClearMessageEvent();

        public ClearMessageEvent() {
            super(null);
        }
    }

    public static final class DismissEvent extends OcrListEvent {

        public static final DismissEvent INSTANCE = new DismissEvent();

        public DismissEvent() {
            super(null);
        }
    }


    public static final class LoadEvent extends OcrListEvent {

        public static final LoadEvent INSTANCE = new LoadEvent();

        public LoadEvent() {
            super(null);
        }
    }

    public static final class LoadMoreAction extends OcrListEvent {

         public static final LoadMoreAction INSTANCE = new LoadMoreAction();

         public LoadMoreAction() {
             super(null);
         }

    }

}
