/*
 * Defers one of several UI actions as a single Runnable. run() dispatches on actionId: ids 7 to 11
 * each perform one screen action, and any other id pushes bytes into a seekbar. Most cases check
 * that their values are non-null through Kotlin Intrinsics before acting.
 */
package app.color;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;


import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.business.domain.models.MajorDoctor;
import com.normelin.azpezeshk.patient.business.interactors.doctors.CategoryType;
import com.normelin.azpezeshk.patient.presentation.auth.login.LoginFragment;
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchViewModel;
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.videoCall.VideoCallFragment;
import com.normelin.azpezeshk.patient.presentation.widget.voicePlayer.PlayerVisualizerSeekbar;

import app.doctorsearch.DoctorSearchAction;
import app.dialog2.SortDialogFragment;


import org.webrtc.MediaStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable type serves many call sites. actionId picks the action, and target and argument
 * are cast to the types that case expects, so a mismatched pair fails with ClassCastException only
 * when run.
 */
public final class SelectionRunnable implements Runnable {
    /**
     * Ids 7 through 11 select named cases; every other value, including 0 to 6, takes the default
     * branch.
     */
    public final int actionId;

    public final Object target;
    public final Object argument;

    public SelectionRunnable(Object target, Object argument, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {

        switch (actionId) {

            // After setBytes, invalidate schedules a redraw so that the seekbar shows the new
            // bytes.
            default: {
                PlayerVisualizerSeekbar seekbar = (PlayerVisualizerSeekbar)target;
                byte[] bytes = (byte[])argument;
                seekbar.setBytes(bytes);
                seekbar.invalidate();
                return;
            }
            // In this case only, the roles are swapped: argument must be the VideoCallFragment and
            // target the MediaStream.
            case 11:
                ((VideoCallFragment)argument).onAddStream((MediaStream)target);
                return;
            // Two intents are sent in order: first the query is stored, then a search is
            // requested.
            case 10: {
                DoctorSearchViewModel viewModel = (DoctorSearchViewModel)target;
                String query = (String)argument;
                // Each of these checks throws if its value is null, before any intent is sent.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                viewModel.handleIntent(new DoctorSearchAction.UpdateQuery(query));
                viewModel.handleIntent(DoctorSearchAction.Search.INSTANCE);
                return;
            }
            case 9: {
                DoctorSearchViewModel viewModel = (DoctorSearchViewModel)target;
                MajorDoctor major = (MajorDoctor)argument;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(major, "$major");
                // Only the major's slug and title carry over. The other fields are blank strings,
                // zeros, false or null, and the category is MAJOR.
                viewModel.handleIntent(new DoctorSearchAction.UpdateMajor(new GenericContent(0, major.getMajorSlug(),
                        major.getMajorTitle(), "", "", "", "", false, null, 0, CategoryType.MAJOR, null)));
                viewModel.handleIntent(DoctorSearchAction.Search.INSTANCE);
                return;
            }
            case 8: {
                SortDialogFragment dialog = (SortDialogFragment)target;
                GenericContent item = (GenericContent)argument;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                SortDialogFragment.ItemClickListener listener = dialog.mCallback;
                // throwUninitializedPropertyAccessException always throws, so an unset callback
                // ends here, and the following throw null is never reached.
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener.onItemClick(item);
                // The listener is called first and the dialog is dismissed afterwards, so the
                // callback runs while the dialog is still showing.
                dialog.dismiss();
                return;
            }
            // requireView throws IllegalStateException when the fragment has no view, so this case
            // must run while the login view exists.
            case 7: {
                LoginFragment fragment = (LoginFragment)target;
                ArrayAdapter adapter = (ArrayAdapter)argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                ((AutoCompleteTextView) fragment.requireView().findViewById(R.id.usernameEdit)).setAdapter(adapter);
                return;
            }
        }
    }
}
