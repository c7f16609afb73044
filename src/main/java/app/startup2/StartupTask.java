/*
 * Named startup step: initialize runs it, getConfig returns a Navigator.
 */
package app.startup2;

import androidx.navigation.Navigator;

public interface StartupTask {
    String getName();
    void initialize();
    Navigator getConfig();
}
