/*
 * Screens built on it get the host activity as BaseView when attached. getPersistentView hands
 * back the first binding's root every time and detaches it from any earlier parent, so the same
 * view can be added again.
 */
package app.visitrequest

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ui.base.BaseView

/**
 * Base of the visit-request screens: Hilt's fragment base (HiltVisitFragment, so their view models
 * come from the app's factory) with the host listener and the view kept across view re-creation.
 */
abstract class BaseFragment : HiltVisitFragment() {

    lateinit var uiCommunicationListener: BaseView

    var persistentView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the cast fails, the lateinit property stays unset, and reading it later throws
            // UninitializedPropertyAccessException.
            uiCommunicationListener = context as BaseView
        } catch (e: ClassCastException) {
            // the host does not implement BaseView; the listener stays unset
            context.toString()
        }
    }

    /** Back-press hook of the screen; does nothing unless a screen overrides it. */
    open fun onBackPressed() {}

    /** The first binding's root is kept; later calls detach it from its old parent and return it. */
    fun <V : ViewDataBinding> getPersistentView(binding: V): View {
        if (persistentView == null) {
            // Bindings passed on later calls are ignored; only this first root is ever returned.
            persistentView = binding.root
        } else {
            (persistentView?.parent as? ViewGroup)?.removeView(persistentView)
        }
        return persistentView as View
    }
}
