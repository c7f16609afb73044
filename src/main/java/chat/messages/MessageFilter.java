/*
 * A raw Predicate whose test depends on kind: 0 checks a Message for SENDING type, and any other
 * value checks a GenericContent for the FILTER category; the two shared instances cover both
 * cases.
 */
package chat.messages;

import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.domain.models.Message;
import com.normelin.azpezeshk.patient.business.interactors.doctors.CategoryType;

import java.util.function.Predicate;

public final class MessageFilter implements Predicate {
    public static final MessageFilter IS_SENDING = new MessageFilter(0);
    public static final MessageFilter IS_FILTER = new MessageFilter(1);
    // 0: matches messages being sent, otherwise matches filter-category contents
    public final int kind;

    public MessageFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        // The argument is cast according to kind, so an object of the wrong class throws
        // ClassCastException, and every kind other than 0, not only 1, falls to the FILTER check.
        switch (kind) {
            case 0:
                return ((Message) o).getType() == MessageTypes.SENDING;
            default:
                return ((GenericContent) o).getType() == CategoryType.FILTER;
        }
    }
}
