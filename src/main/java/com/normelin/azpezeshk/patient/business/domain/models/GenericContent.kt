/*
 * Holds one content item (slug, title and subtitle, description, order, selection flag, image,
 * icon, category type and menu type) as a Parcelable data class. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them. Nullable numbers, booleans and enums are
 * each preceded by a presence int: 0 means null and nothing follows, 1 means the value follows.
 * Enums are stored by name. CREATOR rebuilds instances through that constructor, and hasIcon and
 * hasImage report whether an icon or image is set.
 */
package com.normelin.azpezeshk.patient.business.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.normelin.azpezeshk.patient.business.interactors.account.MenuTypes
import com.normelin.azpezeshk.patient.business.interactors.doctors.CategoryType

data class GenericContent(
    val id: Int? = 0,
    var slug: String? = "",
    var title: String? = "",
    var subTitle: String? = "",
    var subSlug: String? = "",
    var desc: String? = "",
    var order: String? = "",
    var isSelected: Boolean? = false,
    val image: String? = null,
    val icon: Int? = 0,
    val type: CategoryType? = CategoryType.NONE,
    val menuType: MenuTypes? = null,
) : BaseModel(), Parcelable {
    /**
     * Each presence int is read before its value, so reordering a field on only one side shifts
     * every later read. Example: id 5 is written as 1 then 5 and read back as 5, while a null id
     * is written as a single 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else CategoryType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else MenuTypes.valueOf(parcel.readString()!!),
    )

    /**
     * A null icon counts as present and only 0 means none: null gives true, 0 gives false, 7 gives
     * true.
     */
    fun hasIcon(): Boolean {
        if (icon != null)
            return icon != 0
        return true
    }

    /**
     * Returns null when image is null, so callers can tell "no value" from a blank value.
     */
    fun hasImage(): Boolean? {
        // A whitespace-only image such as "  " gives false, not null.
        return if (image != null)
            !image.isBlank()
        else
            null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(subSlug)
        parcel.writeString(desc)
        parcel.writeString(order)
        // The flag is written as presence 1 and then 1 for true or 0 for false, which the
        // constructor decodes with readInt() != 0.
        if (isSelected == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected!!) 1 else 0)
        }
        parcel.writeString(image)
        if (icon == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
        if (type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Only the enum name is stored, so on reading, CategoryType.valueOf throws
            // IllegalArgumentException if that name no longer exists.
            parcel.writeString(type.name)
        }
        if (menuType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(menuType.name)
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances; newArray returns an array of the given
     * size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<GenericContent> {
        override fun createFromParcel(parcel: Parcel): GenericContent {
            return GenericContent(parcel)
        }

        override fun newArray(size: Int): Array<GenericContent?> {
            return arrayOfNulls(size)
        }
    }

}
