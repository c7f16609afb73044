/*
 * Lets message-display code dismiss the current state message by sending the shared
 * RemoveMessageAction to the create-person view model through the fragment it holds.
 */
package app.dialog;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreateHuman.OtherCreateHumanFragment;

public final class OtherCreateHumanMessageCallback implements StateMessageCallback {
   public final OtherCreateHumanFragment fragment;

   public OtherCreateHumanMessageCallback(OtherCreateHumanFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public void removeMessageFromStack() {
      OtherCreateHumanFragment currentFragment = this.fragment;
      int stateCode = OtherCreateHumanFragment.defaultStateCode;
      // The view model is looked up on each dismissal rather than stored at construction.
      currentFragment.getViewModel().handleEvent(OtherCreateHumanAction.RemoveMessageAction.instance);
   }
}
