/*
 * Handles the message dialog on the upload OCR screen. A positive click goes back one step when
 * the nearest non-graph back stack entry below the current one has arguments. Removing the message
 * sends ClearMessageEvent to the fragment's view model. The negative click and the button text are
 * ignored.
 */
package app.upload;

import androidx.navigation.NavBackStackEntry;

import com.normelin.azpezeshk.patient.business.domain.util.StateMessageCallback;
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.ocr.upload.UploadOcrFragment;

import kotlin.collections.CollectionsKt;
import app.dialog2.AppDialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.sequences.SequencesKt;

public final class UploadOcrMessageCallback implements StateMessageCallback, AppDialogFragment.ChipSelectionListener {

    public final UploadOcrFragment fragment;

    public UploadOcrMessageCallback(UploadOcrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick(String text) {
        // Reversing puts the top of the back stack first, so the walk runs from the current screen
        // downward.
        final var iterator = CollectionsKt.reversed(NavHostFragment.findNavController(fragment).getCurrentBackStack().getValue()).iterator();
        // Skip the current entry
        if (iterator.hasNext()) {
            iterator.next();
        }
        NavBackStackEntry entry = null;
        // Example: stack [graph, list, detail, upload] is walked as detail, list, graph after
        // skipping upload; detail is not a NavGraph, so it is taken.
        final var sequenceIterator = SequencesKt.asSequence(iterator).iterator();
        while (sequenceIterator.hasNext()) {
            var candidate = (NavBackStackEntry) sequenceIterator.next();
            // Entries whose destination is a NavGraph are skipped; the first other one is taken.
            if (!(candidate.getDestination() instanceof androidx.navigation.NavGraph)) {
                entry = candidate;
                break;
            }
        }
        var profileEntry = entry;
        var arguments = profileEntry == null ? null : profileEntry.getArguments();
        // If no entry is found, or it has null arguments, the screen stays where it is.
        if (arguments != null) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }

    @Override
    public void removeMessageFromStack() {
        fragment.getViewModel().onEvent(UploadOcrEvent.ClearMessageEvent.instance);
    }

    /**
     * The negative button needs no action on this screen.
     */
    @Override
    public void onNegativeClick(String text) {
    }

}
