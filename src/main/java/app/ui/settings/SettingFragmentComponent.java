package app.ui.settings;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.setting.SettingFragment;

/**
 * Injection entry point that fills in a SettingFragment's dependencies; SettingFragmentBase.inject
 * calls it.
 */
public interface SettingFragmentComponent {

    void inject(SettingFragment fragment);
}
