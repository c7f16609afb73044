/*
 * A predicate that matches messages whose type is LOADING, shared through the single INSTANCE.
 */
package chat.messages;

import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.MessageTypes;
import com.normelin.azpezeshk.patient.business.domain.models.Message;

import java.util.function.Predicate;

public final class IsLoadingMessage implements Predicate<Message> {
    public static final IsLoadingMessage INSTANCE = new IsLoadingMessage();

    @Override
    public final boolean test(Message t) {
        // This is an identity comparison, so a null type never matches.
        return t.getType() == MessageTypes.LOADING;
    }
}
