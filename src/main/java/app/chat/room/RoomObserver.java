/*
 * Connects the room view model to the screen. As an Observer it redraws the fragment for each new
 * RoomState, and as an activity-result callback it routes the files the user picked. Each state
 * update sets the progress and status layouts and passes the state-message queue to
 * ViewExtensions.handleStateMessage with a fresh RoomDialogCallback. It then binds doctor and room
 * info to the data binding and pushes messages into the chat adapter. Views come from requireView
 * and the binding must be set, so updates are valid only while the fragment's view exists.
 */
package app.chat.room;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.network.chat.response.RoomStatus;
import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.presentation.chat.room.RoomFragment;
import com.normelin.azpezeshk.patient.presentation.webrtc.fragment.chat.RoomState;

import app.databinding.RoomBinding;
import app.ui.ext.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

import chat.messages.MessageAdapter;

import java.util.List;

public final class RoomObserver implements Observer<RoomState>, ActivityResultCallback<List<MediaFile>> {
    public final RoomFragment fragment;

    public RoomObserver(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RoomState roomState) {

        RoomFragment fragment = this.fragment;

        RoomStatus state = null;
        boolean isLoading = roomState.isLoading;
        // This status comes from the view model's current value rather than from the roomState
        // passed in; for START only, the typing layout shows while not loading and hides while
        // loading.
        RoomState currentState = fragment.getViewModel().state.getValue();

        if (currentState != null && currentState.roomInfo != null) {
            state = currentState.roomInfo.getStatus();
        }
        if (state != null) {
            switch (state) {
                case START:
                    View typingLayout = fragment.requireView().findViewById(R.id.typingLayout);
                    Intrinsics.checkNotNullExpressionValue(typingLayout, "typingLayout");
                    typingLayout.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
                    break;
            }
        }

        View progressingLayout = fragment.requireView().findViewById(R.id.progressingLayout);
        Intrinsics.checkNotNullExpressionValue(progressingLayout, "progressingLayout");
        // The progress layout follows isLoading exactly: VISIBLE when true, GONE when false.
        progressingLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);

        ViewExtensions.handleStateMessage(
            this.fragment.requireActivity(),
            this.fragment.getChildFragmentManager(),
            roomState.queue,
            new RoomDialogCallback(this.fragment)
        );

        if (roomState.visitContent != null){
            RoomBinding dataBinding = this.fragment.binding;
            Intrinsics.checkNotNull(dataBinding);
            dataBinding.setDoctor(roomState.visitContent.getDoctor());
        }

        if (roomState.roomInfo != null) {
            RoomBinding dataBinding = this.fragment.binding;
            Intrinsics.checkNotNull(dataBinding);
            dataBinding.setRoomInfo(roomState.roomInfo);

            RoomStatus status = roomState.roomInfo.getStatus();

            // Status picks the layout to show: PENDING and INIT show waitingLayout, START shows
            // the typing layout, and CLOSE shows the ending layout; any other status, or null,
            // changes nothing here.
            if (status != null) switch (status) {
                case PENDING:
                case INIT:
                    View waitingLayout = fragment.requireView().findViewById(R.id.waitingLayout);
                    Intrinsics.checkNotNullExpressionValue(waitingLayout, "waitingLayout");
                    waitingLayout.setVisibility(View.VISIBLE);
                    break;

                case START:
                    View typingLayoutRinging = fragment.requireView().findViewById(R.id.typingLayout);
                    Intrinsics.checkNotNullExpressionValue(typingLayoutRinging, "typingLayout");
                    typingLayoutRinging.setVisibility(View.VISIBLE);
                    break;

                case CLOSE:
                    View endingLayout = fragment.requireView().findViewById(R.id.endingLayout);
                    Intrinsics.checkNotNullExpressionValue(endingLayout, "endingLayout");
                    endingLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
        if (roomState.messages != null) {
            // Prepending needs addToStart to be Boolean.TRUE; null and FALSE both go through
            // updateMessages, and a missing adapter skips the update.
            if (Boolean.TRUE.equals(roomState.addToStart)) {
                MessageAdapter chatAdapter = this.fragment.chatAdapter;
                if (chatAdapter != null) {
                    chatAdapter.prependMessages(roomState.messages, true);
                }
            } else {
                MessageAdapter chatAdapter = this.fragment.chatAdapter;
                if (chatAdapter != null) {
                    chatAdapter.updateMessages(roomState.messages, false);
                }
            }
        }

        // A single new message is handed to the adapter after any list update in the same pass.
        if (roomState.message != null) {
            MessageAdapter chatAdapter = this.fragment.chatAdapter;
            if (chatAdapter != null) {
                chatAdapter.addMessage(roomState.message, true);
            }
        }
    }

    @Override
    public void onActivityResult(List<MediaFile> selectedFiles) {
        // Exactly one picked file opens the fragment's edit step first; zero or several go
        // straight to the view model as AddMediaFiles, so an empty selection sends an empty list.
        if (selectedFiles.size() == 1) {
            this.fragment.editUploadFile(selectedFiles.get(0));
        } else {
            this.fragment.getViewModel().handleEvent(new RoomAction.AddMediaFiles(selectedFiles));
        }
    }
}
