package com.normelin.azpezeshk.patient.presentation.visitRequest.fragment.payment

import app.visit.payment.InsuranceState
import app.visit.payment.PaymentVisitRequestState
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.models.PaymentUrl
import com.normelin.azpezeshk.patient.business.domain.models.VisitContent
import com.normelin.azpezeshk.patient.business.domain.util.Queue
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage

/**
 * Copy of [PaymentVisitRequestState] with the named fields replaced, as its Kotlin callers write it.
 */
fun PaymentVisitRequestState.copy(
    isLoading: Boolean = this.isLoading,
    visitContent: VisitContent? = this.visitContent,
    paymentUrl: PaymentUrl? = this.paymentUrl,
    voucher: String? = this.voucher,
    referral: String? = this.referral,
    isSubmitReferralSuccess: Boolean? = this.isSubmitReferralSuccess,
    isSubmitVoucherSuccess: Boolean? = this.isSubmitVoucherSuccess,
    isSubmitRequestSuccess: Boolean? = this.isSubmitRequestSuccess,
    isCancelRequestSuccess: Boolean? = this.isCancelRequestSuccess,
    isTokenExist: Boolean? = this.isTokenExist,
    queue: Queue<StateMessage>? = this.queue
): PaymentVisitRequestState = PaymentVisitRequestState(
    isLoading, visitContent, paymentUrl, voucher, referral, isSubmitReferralSuccess,
    isSubmitVoucherSuccess, isSubmitRequestSuccess, isCancelRequestSuccess, isTokenExist, queue
)

/**
 * Copy of [InsuranceState] with the named fields replaced, as its Kotlin callers write it.
 */
fun InsuranceState.copy(
    isLoading: Boolean = this.isLoading,
    insurances: List<GenericContent>? = this.insurances,
    incItem: GenericContent? = this.incItem,
    incNumber: String? = this.incNumber,
    incPrice: String? = this.incPrice,
    isInsuranceSuccess: Boolean? = this.isInsuranceSuccess,
    queue: Queue<StateMessage>? = this.queue
): InsuranceState = InsuranceState(isLoading, insurances, incItem, incNumber, incPrice, isInsuranceSuccess, queue)
