/*
 * Dialog listener tied to a MainState and its activity. On the positive choice it opens the
 * version check's URL, trying the Chrome app first and then any app that can view it, and then
 * finishes the activity and removes its task. The negative choice does nothing.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import com.normelin.azpezeshk.patient.presentation.main.MainActivity;

import app.dialog2.AppDialogFragment;

public final class OpenInChromeDialogListener implements AppDialogFragment.ChipSelectionListener {
    public final MainState state;
    public final MainActivity activity;

    @Override
    public void onPositiveClick(String str) {
        // state.versionCheck must be non-null here, and a null URL skips everything, including
        // finishing the activity.
        String url = state.versionCheck.getUrl();
        if (url != null) {
            MainActivity mainActivity = activity;
            // An invalid URL skips both launch attempts, but the activity is still finished below.
            if (URLUtil.isValidUrl(url)) {
                // Try Chrome first, then any app that can view the URL
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
                    intent.addCategory("android.intent.category.LAUNCHER");
                    intent.setData(Uri.parse(url));
                    if (mainActivity != null) {
                        mainActivity.startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    // Reached when Chrome cannot be started; a generic VIEW intent is tried, and
                    // if that also fails the stack trace is printed and nothing opens.
                    try {
                        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        if (mainActivity != null) {
                            mainActivity.startActivity(viewIntent);
                        }
                    } catch (ActivityNotFoundException e1) {
                        e1.printStackTrace();
                    }
                }
            }
            activity.finishAndRemoveTask();
        }
    }

    @Override
    public void onNegativeClick(String str) {
    }

    public OpenInChromeDialogListener(MainState mainState, MainActivity mainActivity) {
        state = mainState;
        activity = mainActivity;
    }
}
