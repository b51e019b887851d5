/*
 * Holds a recommended user's id, cover and name as strings, serializable with
 * kotlinx.serialization and passable as a Parcelable. CREATOR reads the three strings back in the
 * same order that writeToParcel writes them.
 */
package com.ixlevel.lib_aixiutudata.home

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RecommendUser(
    var id: String,
    var cover: String,
    var name: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(cover)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendUser> {
            override fun createFromParcel(parcel: Parcel): RecommendUser {
                return RecommendUser(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RecommendUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
