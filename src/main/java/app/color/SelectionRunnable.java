package app.color;

import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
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
import app.invalidation.InvalidationClient;
import app.invalidation.RemoteTableObserver;
import app.invalidation.TableInvalidationTracker;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.webrtc.MediaStream;

import app.util.u;

/**
 * One Runnable type serves many call sites. _$_classId picks the action, and _$_this and _$_arg
 * are cast to the types that case expects, so a mismatched pair fails with ClassCastException only
 * when run.
 */
public final class SelectionRunnable implements Runnable {
    public final int _$_classId;

    public final Object _$_this;
    public final Object _$_arg;

    public SelectionRunnable(Object _$_this, Object _$_arg, int _$_classId) {
        this._$_classId = _$_classId;
        this._$_this = _$_this;
        this._$_arg = _$_arg;
    }

    @Override
    public final void run() {

        switch (_$_classId) {

            // Any id not listed below, including negatives and values above 11, lands here. It
            // sets the bytes before requesting a redraw so the redraw uses the new data.
            default: {
                PlayerVisualizerSeekbar seekbar = (PlayerVisualizerSeekbar)_$_this;
                byte[] bytes = (byte[])_$_arg;
                seekbar.setBytes(bytes);
                seekbar.invalidate();
                return;
            }
            case 11:
                VideoCallFragment.bindRemoteStream((MediaStream)_$_this, (VideoCallFragment)_$_arg);
                return;
            case 10: {
                DoctorSearchViewModel viewModel = (DoctorSearchViewModel)_$_this;
                String query = (String)_$_arg;
                u.s(viewModel, "this$0");
                u.s(query, "$query");
                // The query update is dispatched before Search so the search follows the new
                // query.
                viewModel.dispatch(new DoctorSearchAction.UpdateQuery(query));
                viewModel.dispatch(DoctorSearchAction.Search.INSTANCE);
                return;
            }
            case 9: {
                DoctorSearchViewModel viewModel = (DoctorSearchViewModel)_$_this;
                MajorDoctor major = (MajorDoctor)_$_arg;
                u.s(viewModel, "this$0");
                u.s(major, "$major");
                // The major is applied as a filter before Search is dispatched, so the search
                // follows the new filter.
                viewModel.dispatch(new DoctorSearchAction.ApplyFilter(new GenericContent(null, major.getMajorSlug(),
                        major.getMajorTitle(), null, null, null, null, null, null, null, CategoryType.MAJOR, null,
                        3065, null)));
                viewModel.dispatch(DoctorSearchAction.Search.INSTANCE);
                return;
            }
            case 8: {
                SortDialogFragment dialog = (SortDialogFragment)_$_this;
                GenericContent item = (GenericContent)_$_arg;
                u.s(dialog, "this$0");
                u.s(item, "$item");
                SortDialogFragment.Listener listener = dialog.listener;
                // If the listener was never set, u.X is called and the dialog is not dismissed. If
                // u.X returns, throw null raises NullPointerException.
                if (listener == null) {
                    u.X("listener");
                    throw null;
                }
                listener.onItemClicked(item);
                dialog.dismiss();
                return;
            }
            case 7: {
                LoginFragment fragment = (LoginFragment)_$_this;
                ArrayAdapter adapter = (ArrayAdapter)_$_arg;
                u.s(fragment, "this$0");
                u.s(adapter, "$adapter");
                ((AutoCompleteTextView) fragment._$_findCachedViewById(R.id.usernameEdit)).setAdapter(adapter);
                return;
            }
            case 6:
                MemoryGaugeCollector.a((MemoryGaugeCollector)_$_this, (Timer)_$_arg);
                return;
            case 5:
                CpuGaugeCollector.a((CpuGaugeCollector)_$_this, (Timer)_$_arg);
                return;
            case 4:
                JobInfoSchedulerService.a((JobInfoSchedulerService)_$_this, (JobParameters)_$_arg);
                return;
            case 3: {
                InvalidationClient client = (InvalidationClient)_$_this;
                String[] tables = (String[])_$_arg;
                u.s(client, "this$0");
                u.s(tables, "$tables");
                TableInvalidationTracker tracker = client.tracker;
                // The table names are copied, so observers get an array separate from the one this
                // runnable holds.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                Objects.requireNonNull(tracker);
                u.s(tableNames, "tables");
                // The observers lock is held for the whole walk. Notifications therefore run while
                // it is held, and changes to the observer set from other threads wait until the
                // walk ends.
                synchronized (tracker.observers) {
                    Iterator<Map.Entry<TableInvalidationTracker.TableObserver, TableInvalidationTracker.ObserverEntry>> iterator =
                            tracker.observers.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<TableInvalidationTracker.TableObserver, TableInvalidationTracker.ObserverEntry> entry =
                                iterator.next();
                        u.r(entry, "(observer, wrapper)");
                        TableInvalidationTracker.TableObserver observer = entry.getKey();
                        TableInvalidationTracker.ObserverEntry wrapper = entry.getValue();
                        Objects.requireNonNull(observer);
                        // Remote observers are skipped
                        if (!(observer instanceof RemoteTableObserver)) {
                            wrapper.notifyTables(tableNames);
                        }
                    }
                }
                return;
            }
            case 2: {
                androidx.lifecycle.f_2 queue = (androidx.lifecycle.f_2)_$_this;
                Runnable runnable = (Runnable)_$_arg;
                u.s(queue, "this$0");
                u.s(runnable, "$runnable");
                queue.c(runnable);
                return;
            }
            case 1: {
                FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy)_$_this;
                Violation violation = (Violation)_$_arg;
                u.s(policy, "$policy");
                u.s(violation, "$violation");
                policy.listener.onViolation(violation);
                return;
            }
            case 0:
                FontResources.FontCallback.notifyRetrieved((FontResources.FontCallback)_$_this, (Typeface)_$_arg);
                return;
        }
    }
}
