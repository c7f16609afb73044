/*
 * Shows the VisitContent from the fragment arguments in a full-height bottom sheet that cannot be
 * dragged or tapped away. When the view is created, a 15-tick Rx countdown starts. Its last tick
 * cancels through socketRequestListener and finishes the hosting activity. The binding and the
 * countdown's CompositeDisposable exist only between view creation and onDestroyView, which
 * disposes the timer and then clears the binding.
 */
package com.normelin.azpezeshk.patient.presentation.webrtc.fragment.calling

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.normelin.azpezeshk.patient.R
import app.databinding.VisitContentBinding3
import app.dialog2.AppDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class CallingFragment : AppDialogFragment() {

    private val args: CallingFragmentArgs by navArgs()
    private var _binding: VisitContentBinding3?=null
    private val binding get() = _binding!!
    private var compositeDisposable: CompositeDisposable?=null
    companion object{
        /**
         * Runs from the dialog's show listener. The dialog is cast to BottomSheetDialog, so any
         * other dialog type throws here. If the design_bottom_sheet view is found, it is set to
         * full height, expanded and made non-draggable.
         */
        fun onDialogShown(fragment: CallingFragment, dialog: DialogInterface){
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).run {
                    fragment.setupFullHeight(it)
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                    this.isDraggable = false
                }
            }
        }
    }

    /**
     * Supplies no creation extras to ViewModels obtained through this fragment's default factory.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog{
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { onDialogShown(this, it) }
        // Taps outside the sheet do not dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_calling,
            null,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing first stops the countdown, so it cannot finish the activity after the view is
        // gone. After _binding is cleared, reading binding throws.
        compositeDisposable?.dispose()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read straight from the arguments under "visitContent", the key CallingFragmentArgs
        // writes; the value may be null.
        binding.setVisitContent(arguments?.getParcelable("visitContent"))
        initialiseView()
        initTimerProgress()
    }

    private fun initialiseView() {

    }

    private fun initTimerProgress() {
        compositeDisposable = CompositeDisposable()
        // Emits 0 through 14, the first at once and then one per second. Emissions are observed on
        // the main thread because onNext finishes the activity.
        val observable =
            Observable.intervalRange(0, 15, 0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val observer: DisposableObserver<Long> = object : DisposableObserver<Long>() {
            override fun onNext(aLong: Long) {
                // Seconds left in the countdown; on the last tick the call is cancelled and the screen closed
                val s =
                    15 - (TimeUnit.SECONDS.toSeconds(aLong) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.SECONDS.toMinutes(
                            aLong
                        )
                    ))
                // For aLong below 60, toMinutes gives 0, so s = 15 - aLong. The final emission,
                // 14, gives s = 1, about 14 seconds after the start.
                if (s == 1L) {
                    socketRequestListener.sendCancel()
                    socketRequestListener.disconnecting()
                    compositeDisposable!!.dispose()
                    requireActivity().finish()
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
        observable.subscribe(observer)
        // Registering the observer lets onDestroyView and the final tick dispose it through
        // compositeDisposable.
        compositeDisposable!!.add(observer)
    }
}
