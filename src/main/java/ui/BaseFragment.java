/*
 * Base for injected fragments that holds its host as a BaseView when the host implements it, and
 * keeps a view cache that is emptied each time the fragment's view is destroyed.
 */
package ui;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import ui.base.BaseView;

public abstract class BaseFragment extends HiltBaseFragment {

    public BaseView uiCommunicationListener;

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public BaseFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host is not a BaseView the cast fails and the listener keeps its previous
            // value, which is null on the first attach.
            uiCommunicationListener = (BaseView) context;
        } catch (ClassCastException e) {
            // the host does not implement the listener
            context.toString();
        }
    }

    public final BaseView getUiCommunicationListener(){
        return uiCommunicationListener;
    }

    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

}
