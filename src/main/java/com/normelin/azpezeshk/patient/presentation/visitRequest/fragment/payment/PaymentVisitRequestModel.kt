/*
 * Backs the payment step of a visit request with two LiveData states, uiState for the visit,
 * voucher, referral, payment and message queue, and insuranceState for insurance choices. Every
 * action enters through dispatchEvent, which either updates state directly or collects an
 * interactor flow in viewModelScope and copies each emission into the state. Handlers can chain by
 * dispatching further events, so that a success leads on to the referral submit, which in turn
 * clears the stored referral code. Messages from every flow pass through enqueueStateMessage and
 * leave the queue only on RemoveMessage.
 */
package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.payment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.visit.payment.InsuranceState
import app.visit.payment.PaymentVisitRequestEvent
import app.visit.payment.PaymentVisitRequestState
import com.normelin.azpezeshk.patient.business.datasource.datastore.SharedPrefsHelper
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.InsuranceTypes
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.PaymentType
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.auth.RegisterRequest
import com.normelin.azpezeshk.patient.business.interactors.eclinic.AddInsurance
import com.normelin.azpezeshk.patient.business.interactors.eclinic.StartVisitRequest
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VoucherCreate
import com.normelin.azpezeshk.patient.business.interactors.financial.PaymentUrlCreate
import com.normelin.azpezeshk.patient.presentation.session.SessionEvents
import com.normelin.azpezeshk.patient.presentation.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class PaymentVisitRequestModel @Inject constructor(
    private val referralSubmit: RegisterRequest,
    private val voucherCreate: VoucherCreate,
    private val paymentUrlCreate: PaymentUrlCreate,
    private val startVisitRequest: StartVisitRequest,
    private val visitRequestContent: VisitRequestContent,
    private val addInsurance: AddInsurance,
    private val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A null simple name becomes the text "null" here rather than a null tag.
     */
    private val logTag = PaymentVisitRequestModel::class.simpleName.toString()

    /**
     * Holds the insurance options and the result of the last insurance submission. DismissDialog
     * and SubmitInsurance are the only writers.
     */
    @JvmField val insuranceState = MutableLiveData(InsuranceState())
    /**
     * Both LiveData start with a default value, which the !! in ClearVoucher depends on.
     */
    @JvmField val uiState = MutableLiveData(PaymentVisitRequestState())

    init {
        // Runs before the saved visit content is read, so the isTokenExist value it writes is
        // carried into the copy made below.
        dispatchEvent(PaymentVisitRequestEvent.RegisterFcm.INSTANCE)
        // The "visitContent" argument is optional; without it, uiState keeps no visit content
        // until a GetVisitContent event arrives.
        val tempContent = savedStateHandle.get<VisitContent>("visitContent")
        tempContent?.let { content ->
            uiState.value?.let { state ->
                uiState.value = state.copy(visitContent = content)
                // The stored referral code is applied only when it is non-empty and equals the
                // doctor slug of this visit. For example, a stored code "dr-a" is applied to a
                // visit of "dr-a" and ignored for "dr-b".
                if(SharedPrefsHelper().getReferralCode().isNotEmpty() && SharedPrefsHelper().getReferralCode() == content.visit?.doctorSlug ){
                    dispatchEvent(PaymentVisitRequestEvent.AddReferral(SharedPrefsHelper().getReferralCode()))
                }
            }
        }
    }

    /**
     * Each branch reads uiState or insuranceState once when the event arrives and builds every
     * later emission as a copy of that snapshot. Fields that another event changes while a flow is
     * running are overwritten by the next emission.
     */
    fun dispatchEvent(event: PaymentVisitRequestEvent) {
        when (event) {
            is PaymentVisitRequestEvent.GetVisitContent -> {
                // The fetched content is also written to shared preferences as the temporary visit
                // content, besides being placed in uiState.
                uiState.value?.let { state ->
                    visitRequestContent.execute(event.visitSlug).onEach { dataState ->
                        dataState.data?.let { content ->
                            SharedPrefsHelper().setTempVisitContent(content)
                            uiState.value = state.copy(
                                visitContent = content
                            )
                        }
                        // Messages are queued whether or not data came with the same emission.
                        dataState.stateMessage?.let { stateMessage ->
                            enqueueStateMessage(
                                stateMessage
                            )
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is PaymentVisitRequestEvent.RegisterFcm -> {
                // SetLoading is sent once before the check and a second time when saveNotification
                // is false or null.
                uiState.value?.let { state ->

                    sessionManager.handleAction(SessionEvents.SetLoading)

                    // This is null when the session state has no value, and it is stored as null
                    // in that case.
                    val isTokenExist = sessionManager.state.value?.saveNotification
                    uiState.value = state.copy(isTokenExist = isTokenExist)
                    if (isTokenExist != true) {
                        sessionManager.handleAction(SessionEvents.SetLoading)
                    }
                }

            }
            is PaymentVisitRequestEvent.AddVoucher -> {
                // Nothing is sent when the visit content or its slug is missing.
                uiState.value?.let { state ->
                    state.visitContent?.visit?.visitSlug?.let { slug ->
                        voucherCreate.execute(
                            slug, event.voucherCode
                        ).onEach { dataState ->
                            uiState.value = state.copy(isLoading = dataState.isLoading)
                            // The base is still the snapshot, so the isLoading just written from
                            // this emission is replaced by the snapshot's value. Only the payment
                            // inside the current visit content is swapped for the returned one.
                            dataState.data?.let { payment ->
                                uiState.value?.visitContent?.let { content ->
                                    uiState.value = state.copy(
                                        visitContent = content.copy(payment = payment),
                                        voucher = event.voucherCode,
                                        isSubmitVoucherSuccess = true
                                    )
                                }
                            }
                            dataState.stateMessage?.let { stateMessage ->
                                enqueueStateMessage(stateMessage)
                            }
                        }.launchIn(viewModelScope)
                    }
                }
            }
            is PaymentVisitRequestEvent.AddReferral -> {
                // Records the code locally without a network call. The code is submitted later
                // through ClearVoucher.
                uiState.value?.let { state ->
                    uiState.value = state.copy(
                        referral = event.referralCode,
                        isSubmitReferralSuccess = true
                    )
                }
            }
            is PaymentVisitRequestEvent.ClearVoucher -> {
                // The !! relies on uiState never being set to null, since it is created with a
                // default value.
                val referral = uiState.value!!.referral
                // With no referral recorded, this event does nothing.
                referral?.let {
                    // Only the last argument is filled, with the referral code. On success the
                    // chain continues to ClearInsurance.
                    referralSubmit.execute(null, null, null, null, it).onEach { dataState ->
                        dataState.data?.let {
                            // Clearing the stored code stops init from applying the same referral
                            // again on a later visit.
                            dispatchEvent(PaymentVisitRequestEvent.ClearInsurance.INSTANCE)
                        }
                        dataState.stateMessage?.let { stateMessage ->
                            enqueueStateMessage(stateMessage)
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is PaymentVisitRequestEvent.BankPaymentSelected -> {
                // Starts the visit by bank payment; nothing is sent without a visit slug.
                uiState.value?.let { state ->
                    state.visitContent?.visit?.visitSlug?.let { slug ->
                        startVisitRequest.execute(slug).onEach { dataState ->
                            uiState.value = state.copy(
                                isLoading = dataState.isLoading
                            )
                            // The referral submit is fired before the success flag is set. It runs
                            // in its own flow and does not delay this update.
                            dataState.data?.let {
                                dispatchEvent(PaymentVisitRequestEvent.ClearVoucher.INSTANCE)
                                uiState.value = state.copy(
                                    isSubmitRequestSuccess = true
                                )
                            }
                            dataState.stateMessage?.let { stateMessage ->
                                enqueueStateMessage(
                                    stateMessage
                                )
                            }
                        }.launchIn(viewModelScope)
                    }
                }
            }
            is PaymentVisitRequestEvent.GetPaymentUrl -> {
                // The !! on payable throws if the visit content or its payment is missing.
                uiState.value?.let { state ->
                    paymentUrlCreate.execute(
                        state.visitContent?.visit?.visitSlug,
                        state.visitContent?.payment?.payable!!,
                        when(event.paymentType) {
                              // Tara payments use the phone number carried by the event; every
                              // other type uses the patient's cell number from the visit content.
                              PaymentType.Tara -> event.phoneNumber
                              else -> state.visitContent?.patient?.phoneCell
                        } ,
                        "visit",
                        event.paymentType
                    ).onEach { dataState ->
                        uiState.value = state.copy(
                            isLoading = dataState.isLoading
                        )
                        // As with bank payment, a successful result also submits any recorded
                        // referral.
                        dataState.data?.let {
                            dispatchEvent(PaymentVisitRequestEvent.ClearVoucher.INSTANCE)
                            // setValue on the main thread notifies active observers at once, so
                            // they receive the URL and then the reset to null. An observer that is
                            // inactive at that moment sees only null, and the URL is not replayed
                            // later.
                            uiState.value = state.copy(
                                paymentUrl = it
                            )
                            uiState.value = state.copy(
                                paymentUrl = null
                            )
                        }
                        dataState.stateMessage?.let { stateMessage ->
                            enqueueStateMessage(
                                stateMessage
                            )
                        }
                    }.launchIn(viewModelScope)
                }
            }
            is PaymentVisitRequestEvent.ClearInsurance -> {
                // Setting an empty string disables the referral check in init, because it requires
                // a non-empty code.
                SharedPrefsHelper().setReferralCode("")
            }
            is PaymentVisitRequestEvent.DismissDialog -> {
                // Rebuilds the insurance list from scratch each time and discards any previous
                // list.
                insuranceState.value?.let { state ->
                    val insurances: ArrayList<GenericContent> = arrayListOf()
                    // Each slug is an InsuranceTypes name, so SubmitInsurance can map it back with
                    // valueOf.
                    insurances.add(
                        GenericContent(
                            slug = InsuranceTypes.tamin.name,
                            title = "بیمه تامین اجتماعی"
                        )
                    )
                    insurances.add(
                        GenericContent(
                            slug = InsuranceTypes.khadamat.name,
                            title = "بیمه نیروهای مسلح"
                        )
                    )
                    insurances.add(
                        GenericContent(
                            slug = InsuranceTypes.iran.name,
                            title = "بیمه ایران"
                        )
                    )
                    insurances.add(
                        GenericContent(
                            slug = InsuranceTypes.salamat.name,
                            title = "بیمه سامان"
                        )
                    )
                    insurances.add(
                        GenericContent(
                            slug = InsuranceTypes.salamat.name,
                            title = "بیمه سینا"
                        )
                    )
                    insuranceState.value =
                        state.copy(insurances = insurances)
                }
            }
            is PaymentVisitRequestEvent.SubmitInsurance ->{
                // valueOf throws IllegalArgumentException if the item's slug is not an
                // InsuranceTypes name. An item with a null slug is skipped.
                event.incItem.slug?.let { insurance ->
                    insuranceState.value?.let { state ->
                        addInsurance.execute(
                            event.visitSlug,
                            InsuranceTypes.valueOf(insurance),
                            event.incNumber
                        ).onEach { dataState ->
                            dataState.data?.let { costResult ->
                                insuranceState.value = state.copy(
                                    incItem = event.incItem,
                                    incNumber = event.incNumber,
                                    incPrice = costResult.insurancePrice(),
                                    isInsuranceSuccess = true
                                )
                                // Refetches the visit content so that the payment reflects the
                                // insurance.
                                dispatchEvent(PaymentVisitRequestEvent.GetVisitContent(event.visitSlug))
                                // The flag is reset on the object LiveData already holds, without
                                // a new setValue. Observers notified just above see true, while
                                // later copies of this state start from null.
                                insuranceState.value?.isInsuranceSuccess = null
                            }
                            dataState.stateMessage?.let { stateMessage ->
                                enqueueStateMessage(stateMessage)
                            }
                        }.launchIn(viewModelScope)
                    }
                }
            }
            is PaymentVisitRequestEvent.RemoveMessage -> {
                // Queue.remove throws on an empty queue, and the catch turns that into a debug
                // log.
                uiState.value?.let { state ->
                    try {
                        // The queue is changed in place and the copy reuses the same instance.
                        // Assigning the copy is what notifies observers.
                        val queue = state.queue
                        queue.remove()
                        uiState.value = state.copy(queue = queue)
                    } catch (e: Exception) {
                        Log.d(
                            logTag,
                            "removeHeadFromQueue: Nothing to remove from DialogQueue"
                        )
                    }
                }

            }
        }
    }

    /**
     * Like RemoveMessage, this mutates the existing queue object and then reassigns a copy so
     * observers are notified.
     */
    private fun enqueueStateMessage(stateMessage: StateMessage) {
        uiState.value?.let { state ->
            val queue = state.queue
            // A message already in the queue is not added again.
            if (!doesMessageAlreadyExistInQueue(stateMessage, queue)) {
                // Messages whose UI component type is None are dropped and never reach the queue.
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    queue.add(stateMessage)
                    uiState.value = state.copy(queue = queue)
                }
            }
        }

    }

}
