/*
 * Single-method callback invoked with the rename-attachment dialog fragment as argument.
 */
package app.dialog2;

import com.normelin.azpezeshk.patient.presentation.dialog.RenameAttachFileDialogFragment;

public interface SortSelectionListener {
    void onSelected(RenameAttachFileDialogFragment parent);
}
