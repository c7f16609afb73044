/*
 * Wraps several unrelated one-off actions in a single Runnable and picks the action by an integer
 * code, reading its receiver and its argument from untyped fields. Each branch casts target and
 * payload to the types it expects, so a kind paired with the wrong objects throws
 * ClassCastException when run is called, not at construction. The branches cover a fragment
 * strict-mode crash, forwarding a string to the main activity and several doctor search steps, and
 * any unlisted code loads a URL in a WebView.
 */
package app.runnable

import android.content.Context
import android.util.Log
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.strictmode.Violation
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.models.CategoryDoctor
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.interactors.doctors.CategoryType
import com.normelin.azpezeshk.patient.business.interactors.doctors.OrderOptions
import com.normelin.azpezeshk.patient.presentation.main.MainActivity
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.doctorSearch.DoctorSearchViewModel
import app.doctorsearch.DoctorSearchAction as DoctorSearchIntent
import kotlin.jvm.internal.Ref

/** Runs one of several small tasks, chosen by [kind], on [target] with [payload]. */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val tag = target as String
                val violation = payload as Violation
                // Logs under the FragmentStrictMode tag and then rethrows the violation, so the
                // thread running this Runnable ends with that exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }
            6 -> {
                val activity = target as MainActivity
                val stringId = payload as String
                // When no stringListener is set, the safe call skips the forward and nothing
                // happens.
                activity.stringListener?.onStringResult(stringId)
            }
            7 -> {
                val lastInput = target as Ref.IntRef
                val fragment = payload as DoctorSearchFragment


                if (System.currentTimeMillis() > (lastInput.element - 500)) {
                    val doctorSearchFragment: DoctorSearchFragment = fragment
                    val searchEdit = fragment.`_$_findCachedViewById`(R.id.searchEdit) as EditText?
                    doctorSearchFragment.searchDoctors(
                        searchEdit?.text.toString()
                    )
                }
            }
            8 -> {
                val viewModel = target as DoctorSearchViewModel
                val category = payload as CategoryDoctor
                // The chosen category is wrapped as GRADE-typed GenericContent and sent before the
                // Search intent, so the view model receives the two in that order.
                viewModel.handleIntent(DoctorSearchIntent.UpdateCategory(GenericContent(title = category.title,
                    slug = category.slug, type = CategoryType.GRADE
                )))
                viewModel.handleIntent(DoctorSearchIntent.Search.INSTANCE)
            }
            9 -> {
                val viewModel = target as DoctorSearchViewModel
                val query = payload as String
                // The payload becomes the sort slug, with descending order and a title read from
                // the application's string resources, and a Search intent is sent afterwards.
                viewModel.handleIntent(DoctorSearchIntent.UpdateSort(GenericContent(title = viewModel.application.getString(R.string.title_sort_cache_most_popular),
                    order = OrderOptions.DESC.value, slug = query, type = CategoryType.SORT)))
                viewModel.handleIntent(DoctorSearchIntent.Search.INSTANCE)
            }
            else -> {
                (target as WebView).loadUrl(payload as String)
            }
        }
    }
}
