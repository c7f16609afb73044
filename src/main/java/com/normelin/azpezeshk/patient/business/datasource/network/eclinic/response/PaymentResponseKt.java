/*
 * Maps payment responses into cache PaymentEntity rows or domain Payment models, singly or per
 * list. Both take the same eight amounts in the same order: redeem, payable, discount, visit
 * price, patient balance, block price, insurance price and bank. The entity form adds a leading
 * zero.
 */
package com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response;

import kotlin.collections.CollectionsKt;

import com.normelin.azpezeshk.patient.business.datasource.cache.eclinic.PaymentEntity;
import com.normelin.azpezeshk.patient.business.domain.models.Payment;

import java.util.ArrayList;
import java.util.List;

public final class PaymentResponseKt {
    public static final PaymentEntity asDatabase(PaymentResponse response) {
        // The leading zero is fixed here for each entity; the other eight values are copied
        // straight from the response with no recalculation.
        return new PaymentEntity(0, response.getRedeem(), response.getPayable(), response.getDiscount(), response.getVisitPrice(), response.getPatientBalance(), response.getBlockPrice(), response.getInsurancePrice(), response.getBank());
    }

    public static final Payment asDomain(PaymentResponse response) {
        return new Payment(response.getRedeem(), response.getPayable(), response.getDiscount(), response.getVisitPrice(), response.getPatientBalance(), response.getBlockPrice(), response.getInsurancePrice(), response.getBank());
    }

    public static final List<PaymentEntity> asDatabase(List<PaymentResponse> list) {
        // Sized from the input's size, or ten when the input is not a Collection.
        ArrayList<PaymentEntity> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PaymentResponse it : list) {
            result.add(new PaymentEntity(0, it.getRedeem(), it.getPayable(), it.getDiscount(), it.getVisitPrice(), it.getPatientBalance(), it.getBlockPrice(), it.getInsurancePrice(), it.getBank()));
        }
        return result;
    }

    public static final List<Payment> asDomain(List<PaymentResponse> list) {
        ArrayList<Payment> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PaymentResponse it : list) {
            // Argument order must mirror the single-item form.
            result.add(new Payment(it.getRedeem(), it.getPayable(), it.getDiscount(), it.getVisitPrice(), it.getPatientBalance(), it.getBlockPrice(), it.getInsurancePrice(), it.getBank()));
        }
        return result;
    }
}
