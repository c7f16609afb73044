/*
 * Bundles an object, an int argument and a case id into one Runnable so that a deferred call can
 * be posted and later run. run() switches on the case id, casts the stored object to the type that
 * case expects, and hands it the int. Nothing is checked when the object is stored, so a wrong
 * pairing only surfaces when the task runs.
 */
package app.color;

import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.audioCall.AudioCallFragment;
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall.VideoCallFragment;

import org.webrtc.SurfaceTextureHelper;

public final class DeferredCallRunnable implements Runnable {
    public final int _$_classId;

    public final Object _$_this;
    public final int _$_arg;

    public DeferredCallRunnable(Object _$_this, int _$_arg, int _$_classId) {
        this._$_classId = _$_classId;
        this._$_this = _$_this;
        this._$_arg = _$_arg;
    }

    @Override
    public final void run() {

        switch (_$_classId) {

            // Every id other than 0, 1 and 2 lands here, so an unknown id still casts to
            // SurfaceTextureHelper and throws ClassCastException if the object is another type.
            default:
                SurfaceTextureHelper.e((SurfaceTextureHelper)_$_this, _$_arg);
                return;
            case 2:
                VideoCallFragment.showDurationText((VideoCallFragment)_$_this, _$_arg);
                return;
            case 1:
                AudioCallFragment.showDurationText((AudioCallFragment)_$_this, _$_arg);
                return;
            case 0:
                FontResources.FontCallback.notifyFailed((FontResources.FontCallback)_$_this, _$_arg);
                return;
        }
    }
}
