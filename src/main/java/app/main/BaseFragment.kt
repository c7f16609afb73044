package app.main

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import ui.base.BaseView

abstract class BaseFragment : Fragment() {

    lateinit var uiCommunicationListener: BaseView

    var persistentView: View? = null

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Finds a view of the current layout by id and caches it; a view not found is looked up again
     * on the next call.
     */
    open fun `_$_findCachedViewById`(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed layout
        viewCache.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement BaseView the field stays uninitialized, and reading
            // it later throws.
            uiCommunicationListener = context as BaseView
        } catch (e: ClassCastException) {
            // the host does not implement BaseView; the listener stays unset
            context.toString()
        }
    }

    /** Back-press hook of the screen; does nothing unless a screen overrides it. */
    open fun onBackPressed() {}

    fun <V> getPersistentView(
        binding: V,
    ) : View
            where V : ViewDataBinding{
        // The first binding's root is kept; later bindings are ignored and the kept view is
        // detached from its old parent so it can be added again.
        if (persistentView == null) {
            persistentView = binding.root
        } else {
            (persistentView?.parent as? ViewGroup)?.removeView(persistentView)
        }
        return persistentView as View
    }
}
