package app.upload;

import androidx.navigation.NavBackStackEntry;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload.UploadOcrFragment;

import app.collections.CollectionsKt2;
import app.dialog2.AppDialogFragment;
import app.util.KotlinHelpers;

import kotlin.sequences.SequencesKt__SequencesKt;

/**
 * Message-dialog callback for the upload OCR screen; the positive button leaves the screen and
 * dismissal clears the shown message.
 */
public final class UploadOcrMessageCallback implements StateMessageCallback, AppDialogFragment.ChipSelectionListener {

    public final UploadOcrFragment fragment;

    public UploadOcrMessageCallback(UploadOcrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick(String text) {
        // Walks the back stack from newest to oldest to find the entry below the current one.
        final var iterator = CollectionsKt2.reversed(KotlinHelpers.findNavController(fragment).g).iterator();
        // Skip the current entry
        if (iterator.hasNext()) {
            iterator.next();
        }
        NavBackStackEntry entry = null;
        final var sequenceIterator = SequencesKt__SequencesKt.q1(iterator).iterator();
        while (sequenceIterator.hasNext()) {
            var candidate = (NavBackStackEntry) sequenceIterator.next();
            // Entries whose destination is of type b_2 are skipped; the first other one is taken.
            if (!(candidate.d instanceof androidx.navigation.b_2)) {
                entry = candidate;
                break;
            }
        }
        var profileEntry = entry;
        var arguments = profileEntry == null ? null : profileEntry.h;
        // Navigates up only when that entry has arguments; otherwise the click does nothing.
        if (arguments != null) {
            KotlinHelpers.findNavController(fragment).q();
        }
    }

    @Override
    public void removeMessageFromStack() {
        // Removes the message from the state queue so it is not shown again.
        fragment.getViewModel().handleEvent(UploadOcrEvent.ClearMessageEvent.instance);
    }

    @Override
    public void onNegativeClick(String text) {
    }

}
