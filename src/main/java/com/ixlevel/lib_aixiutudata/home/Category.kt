/*
 * A home category record that can go through a Parcel field by field and be serialized with
 * kotlinx.serialization.
 */
package com.ixlevel.lib_aixiutudata.home

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Category(
    var id: String,
    var category_name: String,
    var category_alias: String
) : Parcelable {

    /**
     * 0 because the parcel carries only strings, with no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes the three strings in the order createFromParcel reads them; changing the order on
     * only one side swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(category_name)
        dest.writeString(category_alias)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                // Each !! throws if the parcel holds a null string at that position.
                return Category(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}
