/*
 * Holds one patient's profile and lets it pass between Android components as a Parcelable.
 * writeToParcel and CREATOR write and read every field in one fixed order. fullName builds a
 * display name from a string resource.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.normelin.azpezeshk.patient.R

data class Patient(

    var slug: String = "",
    var nationalId: String? = null,
    var avatar: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var birthday: String? = null,
    var genderTitle: String? = null,
    var email: String? = null,
    var phoneCell: String? = null,
    var online: Boolean = false,
    var isSelf: Boolean = false,
    var nickname: String? = null,
    var address: String? = null,
    var countryTitle: String? = null,
    var stateTitle: String? = null,
    var cityTitle: String? = null

) : BaseModel(), Parcelable {

    /**
     * Passes firstName and lastName, in that order, as format arguments to the title_s_s resource,
     * so the result follows that resource's layout and language.
     */
    fun fullName(context: Context): String
    {
        return context.getString(R.string.title_s_s, firstName, lastName)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order, with each boolean stored as 1 or 0. createFromParcel
     * reads them back in the same order. Adding, removing or reordering a field means changing
     * both methods together, or every later field is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(slug)
        out.writeString(nationalId)
        out.writeString(avatar)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(birthday)
        out.writeString(genderTitle)
        out.writeString(email)
        out.writeString(phoneCell)
        out.writeInt(if (online) 1 else 0)
        out.writeInt(if (isSelf) 1 else 0)
        out.writeString(nickname)
        out.writeString(address)
        out.writeString(countryTitle)
        out.writeString(stateTitle)
        out.writeString(cityTitle)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Patient> = object : Parcelable.Creator<Patient> {
            override fun createFromParcel(`in`: Parcel): Patient {
                // The slug is read with !! because writeToParcel always writes it from a non-null
                // String. A parcel holding null in that position makes this throw.
                return Patient(
                    slug = `in`.readString()!!,
                    nationalId = `in`.readString(),
                    avatar = `in`.readString(),
                    firstName = `in`.readString(),
                    lastName = `in`.readString(),
                    birthday = `in`.readString(),
                    genderTitle = `in`.readString(),
                    email = `in`.readString(),
                    phoneCell = `in`.readString(),
                    online = `in`.readInt() != 0,
                    isSelf = `in`.readInt() != 0,
                    nickname = `in`.readString(),
                    address = `in`.readString(),
                    countryTitle = `in`.readString(),
                    stateTitle = `in`.readString(),
                    cityTitle = `in`.readString()
                )
            }

            // Creates an empty typed array, as the framework needs when it unparcels an array of
            // patients.
            override fun newArray(size: Int): Array<Patient?> {
                return arrayOfNulls(size)
            }
        }
    }
}
