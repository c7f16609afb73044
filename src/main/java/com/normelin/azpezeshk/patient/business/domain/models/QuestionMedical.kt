/*
 * Holds a medical questionnaire record that can contain nested records of the same type. It is
 * flattened into an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order, because the parcel carries no field names. Nested questions
 * are written recursively, each preceded by a presence flag and a count.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable

@Suppress("unused")
data class QuestionMedical(
    val questionsSlug: List<String>? = null,

    val questions: List<QuestionMedical>? = null,

    val exercisePerWeekSlug: String? = "",

    val exercisePerWeekTitle: String? = "",

    val height: String? = "",
    val weight: String? = "",
    val emergencyContact: String? = ""
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeStringList(questionsSlug)
		// A null list is written as flag 0. Otherwise the code writes flag 1, then the size, then
		// each element. This lets the reader tell null apart from an empty list.
		if (questions == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(questions.size)
			questions.forEach {
				it.writeToParcel(out, flags)
			}
		}
		out.writeString(exercisePerWeekSlug)
		out.writeString(exercisePerWeekTitle)
		out.writeString(height)
		out.writeString(weight)
		out.writeString(emergencyContact)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<QuestionMedical> = object : Parcelable.Creator<QuestionMedical> {
			override fun createFromParcel(parcel: Parcel): QuestionMedical {
				return QuestionMedical(
					questionsSlug = parcel.createStringArrayList(),
					questions = if (parcel.readInt() == 0) null
							else
									parcel.readInt().let { count ->
										ArrayList<QuestionMedical>(count).apply {
											// Reads exactly count nested records. For example,
											// flag 1 and count 2 lead to two recursive calls, and
											// each call uses up its own full field sequence before
											// the next field is read.
											repeat(count) {
												add(CREATOR.createFromParcel(parcel))
											}
										}
									},
					exercisePerWeekSlug = parcel.readString(),
					exercisePerWeekTitle = parcel.readString(),
					height = parcel.readString(),
					weight = parcel.readString(),
					emergencyContact = parcel.readString(),
				)
			}

			override fun newArray(size: Int): Array<QuestionMedical?> {
				return arrayOfNulls(size)
			}
		}
	}
}
