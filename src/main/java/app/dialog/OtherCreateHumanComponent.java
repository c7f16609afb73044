/*
 * Injection entry point that BaseOtherCreateHumanFragment.inject casts its component to and calls.
 */
package app.dialog;

import com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.request.otherCreateHuman.OtherCreateHumanFragment;

public abstract interface OtherCreateHumanComponent {
  public abstract void injectFragment(OtherCreateHumanFragment fragment);
}
