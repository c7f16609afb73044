/*
 * Holds the price breakdown for a visit as nullable amounts. walletMinus is derived from these
 * amounts when the object is built. The formatting helpers pass each amount through splitNumber
 * and some wrap it in the title_price_s_tms resource. For parceling, each nullable field gets a
 * presence flag before its value, and the creator reads them back in the same order.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.normelin.azpezeshk.patient.R

data class Payment(
    val redeem: Float? = 0f,
    val payable: Float? = 0f,
    val discount: Float? = 0f,
    val visitPrice: Float? = 0f,
    val patientBalance: Float? = 0f,
    val blockPrice: Float? = 0f,
    val insurancePrice: Float? = 0f,
    val bank: Boolean? = false

) : BaseModel(), Parcelable {

    /**
     * Is 0 if redeem, discount, insurancePrice or visitPrice is null. Otherwise it takes the
     * smaller of the remaining price and redeem. Example: visitPrice 100, discount 10, insurance
     * 30 gives 60; with redeem 80 the result is 60, and with redeem 40 it is 40. It is not
     * parceled, but it is recomputed when CREATOR calls the constructor.
     */
    val walletMinus: Float = if (redeem != null)
        if (discount != null)
            if (insurancePrice != null)
                if (visitPrice != null) {
                    val minus = visitPrice - discount - insurancePrice
                    if (minus < redeem)
                        minus
                    else
                        redeem
                } else
                    0f
            else
                0f
        else
            0f
    else
        0f

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 0 for null, or 1 and then the value. bank gets its flag and then 1 or 0. The order
     * must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (redeem == null) out.writeInt(0) else {
            out.writeInt(1); out.writeFloat(redeem)
        }
        if (payable == null) out.writeInt(0) else {
            out.writeInt(1); out.writeFloat(payable)
        }
        if (discount == null) out.writeInt(0) else {
            out.writeInt(1); out.writeFloat(discount)
        }
        if (visitPrice == null) out.writeInt(0) else {
            out.writeInt(1); out.writeFloat(visitPrice)
        }
        if (patientBalance == null) out.writeInt(0) else {
            out.writeInt(1); out.writeFloat(patientBalance)
        }
        if (blockPrice == null) out.writeInt(0) else {
            out.writeInt(1); out.writeFloat(blockPrice)
        }
        if (insurancePrice == null) out.writeInt(0) else {
            out.writeInt(1); out.writeFloat(insurancePrice)
        }
        if (bank == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(if (bank) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
            override fun createFromParcel(`in`: Parcel): Payment {
                // Arguments are evaluated left to right, so each flag is read and then its value
                // is read only when the flag is nonzero. This follows the write order.
                return Payment(
                    redeem = if (`in`.readInt() == 0) null else `in`.readFloat(),
                    payable = if (`in`.readInt() == 0) null else `in`.readFloat(),
                    discount = if (`in`.readInt() == 0) null else `in`.readFloat(),
                    visitPrice = if (`in`.readInt() == 0) null else `in`.readFloat(),
                    patientBalance = if (`in`.readInt() == 0) null else `in`.readFloat(),
                    blockPrice = if (`in`.readInt() == 0) null else `in`.readFloat(),
                    insurancePrice = if (`in`.readInt() == 0) null else `in`.readFloat(),
                    bank = if (`in`.readInt() == 0) null else `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Payment?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun redeem() = splitNumber(redeem)

    fun redeemString(context: Context) = context.getString(
        R.string.title_price_s_tms,
        redeem()
    )

    fun blockPrice() = splitNumber(blockPrice)

    fun payable() = splitNumber(payable)

    fun payableString(context: Context) = context.getString(
        R.string.title_price_s_tms,
        payable()
    )

    fun discount() = splitNumber(discount)

    fun insurancePrice() = splitNumber(insurancePrice)

    fun insuranceString(context: Context) = context.getString(
        R.string.title_price_s_tms,
        insurancePrice()
    )

    /**
     * A null visitPrice counts as not 0f, so it can still return true. A null insurancePrice
     * always gives false.
     */
    fun insuranceVisibility() =
        visitPrice != 0f && insurancePrice == 0f

    fun walletMinus() = splitNumber(walletMinus)

    /**
     * Returns a fraction, not a percentage: total 200 and static 50 give 0.25. A total of 0
     * returns 0f instead of Infinity or NaN.
     */
    fun percentOf(total: Int, static: Float) = if (total == 0) {
        0f
    } else {
        val p: Float = (static) / (total)
        p
    }

    fun visitPrice() = splitNumber(visitPrice)


}
