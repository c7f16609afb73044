/*
 * The handler, runnable and counter come from whoever builds the watcher, so the Ref.IntRef
 * increments are visible to that code. Each edit cancels the pending run before posting a new one.
 */
package app.doctorsearch;

import android.os.Handler;
import android.text.Editable;

import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchFragment;

import app.ui.ext.SimpleTextWatcher;
import kotlin.jvm.internal.Ref;

/**
 * Debounces typing in the search box: every change counts in textChangeCount and restarts the
 * delay, so the search runnable runs once typing has paused for SEARCH_DELAY_MS.
 */
public final class SearchTextWatcher extends SimpleTextWatcher {
    public static final long SEARCH_DELAY_MS = 1000L;

    public final Handler handler;
    public final Runnable runnable;
    public final Ref.IntRef textChangeCount;
    public final DoctorSearchFragment fragment;

    public SearchTextWatcher(Handler handler, Runnable runnable, Ref.IntRef textChangeCount, DoctorSearchFragment fragment) {
        this.handler = handler;
        this.runnable = runnable;
        this.textChangeCount = textChangeCount;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Without a view there is no search box to read when the delay ends.
        if (fragment.getView() == null) {
            return;
        }
        textChangeCount.element++;
        // Removing first keeps at most one run pending. For example, edits at 0, 400 and 900 ms
        // give a single search at 1900 ms.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, SEARCH_DELAY_MS);
    }
}
