/*
 * Abstract base for the doctor-list screen binding. The constructor takes the full set of views
 * and nested bindings but keeps only six as public final fields: the root CoordinatorLayout, the
 * three included bindings, the main ConstraintLayout and the toolbar. The app bar, list, scroll,
 * refresh and focusable views are not stored. inflate creates the concrete binding for
 * fragment_search_doc.
 */
package app.databinding;

import android.view.View;

public abstract class DoctorListBindingBase extends androidx.databinding.ViewDataBinding {

    //region Fields
    public final AvatarsBinding searchBarLayout;
    public final RecyclerBaseBinding filterListBarLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final SearchBarBinding fastVisitLayout;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public static final int DEFAULT_VALUE = 0;
    //endregion

    //region Constructors
    public DoctorListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 com.google.android.material.appbar.AppBarLayout appBar,
                                 androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout,
                                 androidx.recyclerview.widget.RecyclerView doctorListView,
                                 AvatarsBinding searchBarLayout,
                                 RecyclerBaseBinding filterListBarLayout,
                                 android.view.View focusableView,
                                 androidx.core.widget.NestedScrollView nestedScrollView,
                                 androidx.constraintlayout.widget.ConstraintLayout mainLayout,
                                 SearchBarBinding fastVisitLayout,
                                 androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
                                 com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The rootLayout parameter is exposed as coordinatorLayout and mainLayout as
        // constraintLayout, so callers must use the field names, not the parameter names.
        this.coordinatorLayout = rootLayout;
        this.searchBarLayout = searchBarLayout;
        this.filterListBarLayout = filterListBarLayout;
        this.constraintLayout = mainLayout;
        this.fastVisitLayout = fastVisitLayout;
        this.toolbar = toolbar;
    }
    //endregion

    /**
     * Inflates fragment_search_doc with no parent, not attached, and with the default binding component.
     */
    @androidx.annotation.NonNull
    public static DoctorListBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The cast is checked at run time and throws ClassCastException if the binding the library
        // creates for fragment_search_doc is not a DoctorListBindingBase.
        return (DoctorListBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.normelin.azpezeshk.patient.R.layout.fragment_search_doc, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
