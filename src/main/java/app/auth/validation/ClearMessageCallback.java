/*
 * Adapts the validation fragment to StateMessageCallback: when a shown message is removed from the
 * stack, it sends the Back event to the fragment's view model.
 */
package app.auth.validation;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.auth.login.validation.ValidationFragment;

public final class ClearMessageCallback implements StateMessageCallback {
    public final ValidationFragment fragment;

    public ClearMessageCallback(ValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void removeMessageFromStack() {
        fragment.getViewModel().onEvent(ValidationEvent.Back.INSTANCE);
    }
}
