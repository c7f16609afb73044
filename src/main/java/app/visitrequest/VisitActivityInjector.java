/*
 * Member-injection entry point that HiltVisitActivityListener calls on the activity's component.
 */
package app.visitrequest;

import com.normelin.azpezeshk.patient.presentation.visitRequest.VisitActivity;

public interface VisitActivityInjector {
    void inject(VisitActivity visitActivity);
}
