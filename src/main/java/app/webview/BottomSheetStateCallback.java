/*
 * Keeps a bottom sheet pinned open: whenever its state changes to dragging, it is set straight
 * back to expanded, and slide offsets are ignored.
 */
package app.webview;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior<View> bottomSheetBehavior;

    public BottomSheetStateCallback(BottomSheetBehavior<View> bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // 1 and 3 are BottomSheetBehavior's STATE_DRAGGING and STATE_EXPANDED, so any drag the
        // user starts snaps back to expanded and the sheet can't be dragged down to collapse or
        // hide.
        if (newState == 1) {
            this.bottomSheetBehavior.setState(3);
        }
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }
}
