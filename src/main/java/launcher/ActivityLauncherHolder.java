/*
 * Pairs the uri a launched activity should write to with the listener to notify, so a result
 * callback can report with both. The two fields are final, set only by the constructor and not
 * checked for null.
 */
package launcher;

import android.net.Uri;

/**
 * What an activity-result callback needs to report a result: the uri the launched activity was
 * asked to write to, and the listener that hears of success or cancel.
 */
public final class ActivityLauncherHolder {
    public final Uri outputUri;
    public final Listener listener;

    public ActivityLauncherHolder(Uri outputUri, Listener listener) {
        this.outputUri = outputUri;
        this.listener = listener;
    }

    /**
     * Told the resulting uri on success, or that the user cancelled.
     */
    public interface Listener {
        void onSuccess(Uri uri);

        void onCancel();
    }
}
