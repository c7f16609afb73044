/*
 * Shows a settings screen with one notification switch, under a header with the settings title and
 * a visible back button. onViewCreated reads the stored notification flag through
 * SharedPrefsHelper and sets the switch to it. It then hands later changes to the shared
 * NotificationSwitchListener instance.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.more.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.AbstractSwitchBinding
import app.ui.ext.setOnClickAction
import app.ui.settings.NotificationSwitchListener
import app.ui.settings.SettingFragmentBase
import com.google.android.material.switchmaterial.SwitchMaterial
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper

class SettingFragment : SettingFragmentBase() {
    /**
     * Non-null only between onCreateView and onDestroyView. The !! in onCreateView depends on the
     * assignment just before it.
     */
    private var binding: AbstractSwitchBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractSwitchBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageButton>(R.id.backButton).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.headerView).text = getString(R.string.title_menu_setting)

        requireView().findViewById<AppCompatImageButton>(R.id.backButton).setOnClickAction {
            // Goes back through the activity's back handling instead of popping the navigation
            // controller's back stack.
            requireActivity().onBackPressed()
        }

        // A new SharedPrefsHelper is created for each read, so the switch shows the stored value
        // at the moment the view is created.
        val status = SharedPrefsHelper().isNotificationEnabled()
        // The switch is set before the listener is attached, so loading the stored state does not
        // fire the listener.
        requireView().findViewById<SwitchMaterial>(R.id.switchButton).isChecked = status
        requireView().findViewById<SwitchMaterial>(R.id.switchButton).setOnCheckedChangeListener(
            NotificationSwitchListener.INSTANCE
        )
    }

}
