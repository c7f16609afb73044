/*
 * Bottom sheet dialog fragment base with a shared window setup and host and click hooks. onAttach
 * takes the host context as the UI and socket listeners. onCreateDialog makes the window
 * transparent, title-free and resized for the soft keyboard, and onDismiss forwards the event to
 * an optional stored listener. Helpers wrap content in a common frame layout, defer work until a
 * view is laid out, stretch a sheet to full height and cache view lookups until onDestroyView.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.AbstractFrameBinding;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.datasource.socket.SocketRequestListener;
import com.normelin.azpezeshk.patient.presentation.webrtc.CallActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import ui.base.BaseView;

public class AppDialogFragment extends BottomSheetDialogFragment {

    /**
     * Maps view ids to views already found; filled by _$_findCachedViewById and emptied in
     * onDestroyView, so views from a destroyed hierarchy are never handed out.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Set from the host context in onAttach; the getter throws if it is read before that or if the
     * host was not a BaseView.
     */
    public BaseView uiCommunicationListener;
    /**
     * Set in onAttach only when the host is also a SocketRequestListener; the getter throws while
     * it is unset.
     */
    public SocketRequestListener socketRequestListener;

    private final String TAG = getClass().getSimpleName();


    /**
     * Inflates dialog_fragment_base without attaching it, so viewGroup only supplies layout
     * parameters, then puts view inside its frameLayout and returns the frame's root.
     */
    public final View addBlurToLayout(View view, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        AbstractFrameBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_fragment_base, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        binding.frameLayout.addView(view);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewDataBinding.root");
        return root;
    }

    private String getTAG() {
        return TAG;
    }


    /**
     * Runs what at once if the view is already laid out; otherwise an AfterLayoutListener runs it
     * after the next global layout.
     */
    public final void afterLayout(View view, Function0<Unit> what) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(what, "what");
        if (view.isLaidOut()) {
            what.invoke();
        } else {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new AfterLayoutListener(view, what));
        }
    }


    /**
     * May be null; setOnDialogClickListener writes this same field.
     */
    private ChipSelectionListener mOnDialogClickListener;

    public final ChipSelectionListener getMOnDialogClickListener() {
        return mOnDialogClickListener;
    }

    public final void setMOnDialogClickListener(ChipSelectionListener chipSelectionListener) {
        mOnDialogClickListener = chipSelectionListener;
    }

    /**
     * Called from onDismiss after the base handling; setOnDismissListener and
     * setMOnDismissListener both write it, and null means no callback.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;

    public final DialogInterface.OnDismissListener getMOnDismissListener() {
        return mOnDismissListener;
    }

    public final void setMOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * Works like a Kotlin lateinit property: returns the listener once set, otherwise throws
     * UninitializedPropertyAccessException naming it; the trailing throw is never reached.
     */
    public final SocketRequestListener getSocketRequestListener() {
        SocketRequestListener socketRequestListener = this.socketRequestListener;
        if (socketRequestListener != null) return socketRequestListener;
        Intrinsics.throwUninitializedPropertyAccessException("socketRequestListener");
        throw null;
    }

    public final void setSocketRequestListener(SocketRequestListener socketRequestListener) {
        Intrinsics.checkNotNullParameter(socketRequestListener, "<set-?>");
        this.socketRequestListener = socketRequestListener;
    }

    public final BaseView getUiCommunicationListener() {
        BaseView baseView = this.uiCommunicationListener;
        if (baseView != null) return baseView;
        Intrinsics.throwUninitializedPropertyAccessException("uiCommunicationListener");
        throw null;
    }

    public final void setUiCommunicationListener(BaseView baseView) {
        Intrinsics.checkNotNullParameter(baseView, "<set-?>");
        uiCommunicationListener = baseView;
    }

    public final void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;

    }

    public final boolean getDismissOnPositiveClick() {
        return dismissOnPositiveClick;
    }

    public final void setDismissOnPositiveClick(boolean dismissOnPositiveClick) {
        this.dismissOnPositiveClick = dismissOnPositiveClick;
    }

    /**
     * Defaults to true until setDismissOnPositiveClick changes it.
     */
    private boolean dismissOnPositiveClick = true;

    public final void setOnDialogClickListener(ChipSelectionListener chipSelectionListener) {
        mOnDialogClickListener = chipSelectionListener;
    }

    /**
     * Two callbacks, positive and negative, each given a string.
     */
    public interface ChipSelectionListener {
        void onPositiveClick(String data);
        void onNegativeClick(String data);
    }

    /**
     * Shows the message in a snackbar at the top of the given view.
     */
    public final void showInfoMessage(String message, View view) {
        app.ui.ext.ViewExtensions.showTopSnackbar(view, message);
    }

    /**
     * Stretches the sheet to its parent's height, since -1 is ViewGroup.LayoutParams.MATCH_PARENT;
     * the params are set back so the view lays out again with them.
     */
    public final void setupFullHeight(View bottomSheet) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = -1;
        bottomSheet.setLayoutParams(layoutParams);
    }

    /**
     * Each window step below is skipped when the dialog has no window.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the content's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // 1 is Window.FEATURE_NO_TITLE; features must be requested before content is added to
            // the window, which is why this is done while the dialog is being created.
            window2.requestFeature(1);
        }
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window shrinks to fit above the soft keyboard
            // instead of being covered by it.
            window3.setSoftInputMode(16);
        }
        return dialog;
    }

    /**
     * Base dismissal runs first, then the stored listener, if any, gets the same dialog interface.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        if (this.mOnDismissListener != null) {
            Intrinsics.checkNotNull(mOnDismissListener);
            this.mOnDismissListener.onDismiss(dialogInterface);
        }
    }

    /**
     * Casts the host context in order, and any ClassCastException is swallowed: listeners assigned
     * before the failing cast stay set, the rest stay unset. An Activity host that is not a
     * CallActivity fails at the third cast, after both listeners are set.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            setUiCommunicationListener((BaseView) context);
            setSocketRequestListener((SocketRequestListener) context);
            if (context instanceof Activity) {
                CallActivity activity = (CallActivity) context;
                activity.setNotificationReceiverListenerDialog(activity);
            }
        } catch (ClassCastException e) {
            getTAG();
            context.toString();
        }
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached view for id i, or looks it up under the fragment's root and caches it.
     * Null is returned and not cached when there is no root yet or no such id, so a later call
     * tries again.
     */
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (view = view2.findViewById(i)) != null) {
                map.put(i, view);
            }
            return view;
        }
        return view;

    }

    /**
     * Clearing the cache here makes a recreated view hierarchy be searched afresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
