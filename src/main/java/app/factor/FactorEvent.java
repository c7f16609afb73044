/*
 * Three payload-free events that a view model receives through onEvent. Each is used through its
 * shared instance, and since none overrides equals, equality is identity.
 */
package app.factor;

public abstract class FactorEvent {

    public static final class RequestFactors extends FactorEvent {
        public static final RequestFactors instance = new RequestFactors();
    }

    public static final class Refresh extends FactorEvent {
        public static final Refresh instance = new Refresh();
    }

    public static final class MessageDismissed extends FactorEvent {
        public static final MessageDismissed instance = new MessageDismissed();
    }

}
