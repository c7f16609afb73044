/*
 * Shared singleton listener for a switch that saves each checked state as the send-notification
 * preference, using a new SharedPrefsHelper for every change.
 */
package app.ui.settings;

import android.widget.CompoundButton;

import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper;

public final class NotificationSwitchListener
  implements CompoundButton.OnCheckedChangeListener {

  public static final NotificationSwitchListener INSTANCE = new NotificationSwitchListener();

  @Override
  public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
    new SharedPrefsHelper().setSendNotification(isChecked);
  }
}
