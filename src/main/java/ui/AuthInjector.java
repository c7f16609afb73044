/*
 * The auth activity's generated component is cast to this type to inject an AuthActivity.
 */
package ui;

import com.normelin.azpezeshk.patient.presentation.auth.AuthActivity;

public interface AuthInjector {

    void inject(AuthActivity authActivity);

}
