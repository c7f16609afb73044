/*
 * Converts payments between the domain Payment model and the Room PaymentEntity row, singly or
 * over a list, copying the amounts and bank flag by name.
 */
package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import com.normelin.azpezeshk.patient.business.domain.models.Payment

/**
 * Neither id nor insurancePrice is passed, so the entity keeps their defaults of 0.
 */
fun Payment.asDataBase():
        PaymentEntity {
    return PaymentEntity(
        redeem = redeem,
        payable = payable,
        discount = discount,
        visitPrice= visitPrice,
        patientBalance= patientBalance,
        blockPrice= blockPrice,
        bank = bank,
    )
}

fun List<Payment>.asDatabase(): Array<PaymentEntity> {
    return map { it.asDataBase() }.toTypedArray()
}

/**
 * The id and insurancePrice columns are not read back, so they never reach the domain model.
 */
fun PaymentEntity.asDomain(): Payment {
    return Payment(
        redeem = redeem,
        payable = payable,
        discount = discount,
        visitPrice= visitPrice,
        patientBalance= patientBalance,
        blockPrice= blockPrice,
        bank = bank,
    )
}

fun List<PaymentEntity>.asDomain(): List<Payment> {
    return map {
        it.asDomain()
    }
}
