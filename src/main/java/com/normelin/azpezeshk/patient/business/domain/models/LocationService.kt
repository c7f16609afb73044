/*
 * Holds one service location (country, state, city, contact numbers, address, weekday and on-site
 * time lists, and an optional LocationBounds) as a data class, and makes it Parcelable by hand.
 * writeToParcel flattens the fields in declaration order, and CREATOR.createFromParcel rebuilds
 * the object by reading them back positionally in that same order, so both sides must change
 * together.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LocationService(
    val slug: String = "",
    val countryTitle: String? = "",
    val countrySlug: String? = "",
    val stateTitle: String? = "",
    val cityTitle: String? = "",
    val workPhoneNumber: String? = "",
    val workFaxNumber: String? = "",
    val typeLocationServiceTitle: String? = "",
    val typeLocationServiceSlug: String? = "",
    val addressHospital: String? = "",
    val stateSlug: String? = "",
    val citySlug: String? = "",
    val zipCode: String? = "",
    val address: String? = "",
    val dayOfWeek: List<String>? = listOf(),
    val onSiteTime: List<String>? = listOf(),
    val location: LocationBounds? = LocationBounds(),
) : BaseModel(), Parcelable {

    /**
     * Every property is written in constructor order. Adding, removing or reordering a field here
     * without the matching change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(countryTitle)
        parcel.writeString(countrySlug)
        parcel.writeString(stateTitle)
        parcel.writeString(cityTitle)
        parcel.writeString(workPhoneNumber)
        parcel.writeString(workFaxNumber)
        parcel.writeString(typeLocationServiceTitle)
        parcel.writeString(typeLocationServiceSlug)
        parcel.writeString(addressHospital)
        parcel.writeString(stateSlug)
        parcel.writeString(citySlug)
        parcel.writeString(zipCode)
        parcel.writeString(address)
        // A null list is written as a length of -1 and comes back as null from
        // createStringArrayList. An empty list comes back empty.
        parcel.writeStringList(dayOfWeek)
        parcel.writeStringList(onSiteTime)
        // The int flag tells the reader whether LocationBounds data follows. Without it, a null
        // location could not be told apart from the next bytes.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationService> {
        /**
         * The argument order mirrors writeToParcel exactly. The !! on slug holds because slug is
         * non-null and is always written as a real string.
         */
        override fun createFromParcel(parcel: Parcel): LocationService {
            return LocationService(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                // A leading 0 marks a missing location
                if (parcel.readInt() == 0) null else parcelableCreator<LocationBounds>().createFromParcel(parcel)
            )
        }

        /**
         * Returns an empty, null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<LocationService?> {
            return arrayOfNulls(size)
        }
    }
}
