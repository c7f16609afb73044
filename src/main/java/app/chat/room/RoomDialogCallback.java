/*
 * Answers the room screen's dialog buttons and state messages for the voice-recording flow. A
 * positive click turns the fragment's recorded output file into a voice MediaFile and sends it to
 * the view model as AddVoiceFile. Removing a message from the stack forwards RemoveFromStack. The
 * fragment's outputFile pair is read at each click, so the callback sees whatever recording the
 * fragment holds at that moment.
 */
package app.chat.room;

import android.net.Uri;
import android.os.Environment;

import com.normelin.azpezeshk.patient.business.domain.models.MediaFile;
import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.chat.room.RoomFragment;
import com.normelin.azpezeshk.patient.presentation.chat.room.RoomViewModel;

import app.dialog2.AppDialogFragment;

import java.io.File;

import kotlin.Pair;

public final class RoomDialogCallback implements AppDialogFragment.ChipSelectionListener, StateMessageCallback {
    public final RoomFragment fragment;

    public RoomDialogCallback(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick(String s) {
        // The string argument is not used; only the File held in the second slot of outputFile
        // decides the result.
        RoomFragment fragment = this.fragment;
        String absolutePath = null;

        RoomViewModel viewModel = fragment.getViewModel();
        Pair outputPair = this.fragment.outputFile;
        if (outputPair != null) {
            File second = (File) outputPair.getSecond();
            if (second != null) {
                absolutePath = second.getAbsolutePath();
            }
        }
        // When there is no output file there is no voice file to add.
        if (absolutePath == null) {
            return;
        }
        Uri parse = Uri.parse(absolutePath);
        // The Uri is parsed from the file's absolute path and passed as the last MediaFile
        // argument.
        viewModel.handleEvent(new RoomAction.AddVoiceFile(new MediaFile(-1, null, null, "", null, parse)));
    }

    @Override
    public void onNegativeClick(String s) {
        Pair outputPair = this.fragment.outputFile;
        File second = outputPair == null ? null : (File) outputPair.getSecond();
        if (second != null && new File(Environment.getExternalStorageDirectory(), "MedChatApp").exists()
                && second.isDirectory()) {
            second.delete();
        }
    }

    @Override
    public void removeMessageFromStack() {
        RoomFragment fragment = this.fragment;
        fragment.getViewModel().handleEvent(RoomAction.RemoveFromStack.INSTANCE);
    }
}
