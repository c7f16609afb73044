/*
 * Event types for the history tab, consumed through the view model's onEvent as the message
 * callback shows. There are three: a history request carrying filter options, a refresh, and a
 * message dismissal.
 */
package app.history.tabs;

import com.normelin.azpezeshk.patient.business.interactors.doctors.FilterOptions;

public abstract class HistoryTabEvent {

    /**
     * Private, so only the nested classes can extend it and the set of events stays closed.
     */
    private HistoryTabEvent() {

    }

    public final static class GetHistory extends HistoryTabEvent {
        public final FilterOptions filterOptions;

        public GetHistory(FilterOptions filterOptions){
            this.filterOptions = filterOptions;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetHistory)) {
                return false;
            }
            GetHistory getHistory = (GetHistory) obj;
            return filterOptions == getHistory.filterOptions;
        }

        @Override
        public int hashCode() {
            // A null filterOptions makes this throw NullPointerException, while toString prints it
            // as null.
            return this.filterOptions.hashCode();
        }

        @Override
        public String toString() {
            return "GetHistory(filterOptions=" + this.filterOptions + ")";
        }
    }

    public final static class Refresh extends HistoryTabEvent {
        /**
         * Shared instance; equals is not overridden, so a separately constructed Refresh is not
         * equal to it.
         */
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
        }
    }

    public final static class MessageDismissed extends HistoryTabEvent {
        public static final MessageDismissed INSTANCE = new MessageDismissed();

        public MessageDismissed() {
        }
    }
}
