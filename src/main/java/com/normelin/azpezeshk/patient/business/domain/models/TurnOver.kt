/*
 * Holds one financial transaction, turns its fields into display strings and icons using a
 * Context's resources, and parcels it. Each nullable number and the enum goes into the parcel as a
 * 0/1 flag followed by the value only when it is present. The enum travels as its constant name,
 * and createFromParcel rebuilds it with valueOf, reading flags and values in the same sequence.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.financial.response.FinancialTypes

data class TurnOver(
	var timeCreated: String? = null,
	var amount: Float? = 0f,
	var comments: String? = null,
	var receiptSlug: Int? = 0,
	var type: FinancialTypes? = null,

): BaseModel(),Parcelable{

	fun amount(context: Context):String {
		// A null amount is not equal to 0f, so it falls through to the priced string rather than
		// the free one.
		return if (amount == 0f)
			context.getString(R.string.title_free_price)
		else
		context.getString(R.string.title_price_s_tms,splitNumber(amount))
	}

	fun isFree() = amount == 0f

	/**
	 * Only Charge and Cashout get a numbered label; any other type, including null, yields an
	 * empty string.
	 */
	fun receiptSlug(context: Context):String {
		return when (type) {
			FinancialTypes.Charge -> context.getString(R.string.title_deposit_number, receiptSlug)

			FinancialTypes.Cashout -> context.getString(R.string.title_withdrawal_number, receiptSlug)

			else -> ""
		}
	}

	fun timeCreated(): String? {
		return timeCreated?.let {
			date(it)
		}
	}

	fun type(context: Context):String {
		return when (type) {
			FinancialTypes.Charge -> context.getString(R.string.title_deposit)

			FinancialTypes.Cashout -> context.getString(R.string.title_withdrawal)

			else -> ""
		}
	}
	fun typeIcon():Int{
		// Any type other than Cashout, null included, gets the up arrow.
		return if (type==FinancialTypes.Cashout)R.drawable.ic_circle_arrow_down else R.drawable.ic_circle_arrow_up
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(timeCreated)

		// Example: amount 12.5f writes 1 then 12.5, while null writes only 0, so the reader must
		// check the flag before it reads a float.
		if(amount == null)
			out.writeInt(0)
		else{
			out.writeInt(1)
			out.writeFloat(amount!!)
		}
		out.writeString(comments)
		if(receiptSlug == null)
			out.writeInt(0)
		else{
			out.writeInt(1)
			out.writeInt(receiptSlug!!)
		}
		if(type == null)
			out.writeInt(0)
		else{
			out.writeInt(1)
			out.writeString(type!!.name)
		}
	}

	companion object CREATOR : Parcelable.Creator<TurnOver> {
		override fun createFromParcel(parcel: Parcel): TurnOver {
			// Kotlin evaluates arguments left to right, which matches the write order. valueOf
			// throws if the stored name has no matching FinancialTypes constant.
			return TurnOver(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readFloat(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else FinancialTypes.valueOf(parcel.readString()!!)
			)
		}

		override fun newArray(size: Int): Array<TurnOver?> {
			return arrayOfNulls(size)
		}
	}
}
