/*
 * Stateless static helpers; only ListText holds on to a list, and it reads that list when getText
 * is called, so later changes show up.
 */
package collections;

import com.normelin.azpezeshk.patient.business.domain.models.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List helpers of the chat message adapter.
 */
public final class ListExtensions {

    private ListExtensions() {
    }

    /** A list seen as its text. */
    public static final class ListText {
        private final List<?> list;

        ListText(List<?> list) {
            this.list = list;
        }

        public String getText() {
            // A null list gives "null"; an ArrayList gives text like "[a, b]".
            return String.valueOf(list);
        }
    }

    public static ListText wrapAsText(List<?> list) {
        return new ListText(list);
    }

    /** Sorts the messages newest first, the order the adapter shows them in. */
    public static void sortByTime(List<Message> messages) {
        // Sorts in place by comparing second to first, so later times come first; the sort is
        // stable, so equal times keep their order.
        Collections.sort(messages, (first, second) -> second.timeDateCreated().compareTo(first.timeDateCreated()));
    }

    public static <T> List<T> copyToArrayList(List<T> list) {
        return new ArrayList<>(list);
    }

    public static <T> T lastElement(List<T> list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException("List is empty.");
        return list.get(list.size() - 1);
    }
}
