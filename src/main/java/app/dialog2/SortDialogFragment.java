/*
 * Shows mList as a selectable list inside a blurred dialog layout. Callers set mList and
 * mPreviousSelection before the view is created, because onCreateView reads both once. Before the
 * list is shown, a leftover selection may be cleared. A tap is passed to a SelectionRunnable,
 * together with this fragment, 200 ms later on the main thread. Views found by id are kept in
 * viewCache until the view is destroyed.
 */
package app.dialog2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.normelin.azpezeshk.patient.R;
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent;
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.adapter.SelectableListAdapter;

import app.color.SelectionRunnable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SortDialogFragment extends AppDialogFragment {

    /**
     * Maps view ids to views found by _$_findCachedViewById; it is emptied in onDestroyView so
     * views from a destroyed layout are not returned later.
     */
    public Map<Integer, View> viewCache;

    /**
     * The select handler.
     */
    public ItemClickListener mCallback;

    /**
     * The list.
     */
    public List<GenericContent> mList = new ArrayList<>();

    /**
     * Stores previous selection
     * The previous selection.
     */
    public GenericContent mPreviousSelection;

    /**
     * Instantiates a new Sort dialog.
     *
     */
    public SortDialogFragment() {
        viewCache = new LinkedHashMap<>();
    }

    /**
     * On create view.
     *
     * @param inflater           the inflater
     * @param container          the container
     * @param savedInstanceState the saved instance state
     * @return the view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        var rootView = inflater.inflate(R.layout.dialog_fragment_sort, container, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflater.inflate(R.layou\u2026t_sort, container, false)");
        var layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        var dialogView = addBlurToLayout(rootView, layoutInflater, container);
        var selectableListView = (RecyclerView) dialogView.findViewById(R.id.selectableListView);

        // Finds the first item flagged selected, but only while mPreviousSelection is itself
        // flagged selected, and unselects it. Example: items [A selected, B] with previous
        // selected leaves A unselected; with previous null or unselected, nothing changes.
        Object obj = null;
        if (mList != null) {
            Iterator it = mList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Comparing with Boolean.TRUE treats a null flag as not selected.
                Boolean isSelected = Intrinsics.areEqual(((GenericContent) next).isSelected(), Boolean.TRUE);
                if (isSelected) {
                    Boolean previousSelected = mPreviousSelection == null ? false : Intrinsics.areEqual(mPreviousSelection.isSelected(), true);
                    if (previousSelected) {
                        obj = next;
                        break;
                    }
                }
            }
            GenericContent selected = (GenericContent) obj;
            if (selected != null) {
                selected.setSelected(Boolean.FALSE);
            }
        }


        var listener = new SelectableListAdapter.SelectableListener() {
            @Override
            public void onItemSelected(GenericContent item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // The runnable is posted to the main looper, so it runs 200 ms after the tap, and
                // not inside the adapter's click callback.
                new Handler(Looper.getMainLooper()).postDelayed(new SelectionRunnable(SortDialogFragment.this, item, 8), 200);
            }

        };

        // The adapter gets the same mList, including any flag cleared above, so the list shows no
        // stale selection.
        var adapter = new SelectableListAdapter(listener);
        adapter.submitList(mList);
        selectableListView.setAdapter(adapter);

        return dialogView;
    }

    /**
     * On destroy view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here drops references to the views of the destroyed layout.
        _$_clearFindViewByIdCache();
    }

    /**
     * Clear find view by id cache.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Find cached view by id view.
     *
     * @param id the view id
     * @return the view
     */
    @Override
    public View _$_findCachedViewById(int id) {
        // On a hit the stored view is returned. On a miss the id is looked up in the fragment's
        // root view, and only a non-null result is stored, so a missing id or an absent root view
        // gives null and is looked up again on the next call.
        var viewInCache = viewCache.get(id);
        View view;
        if (viewInCache == null) {
            var mView = getView();
            if (mView == null) {
                view = null;
            } else {
                var findViewById = mView.findViewById(id);
                if (findViewById == null) {
                    view = null;
                } else {
                    viewCache.put(id, findViewById);
                    view = findViewById;
                }
            }
        } else {
            view = viewInCache;
        }
        return view;
    }

    /**
     * The type Item clicked listener.
     */
    public interface ItemClickListener {
        void onItemClick(GenericContent item);
    }
}
