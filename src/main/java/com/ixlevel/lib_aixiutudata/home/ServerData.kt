/*
 * Holds a server's id and URL, usable with kotlinx.serialization and passable in a Parcel.
 * writeToParcel writes the two strings and CREATOR reads them back in the same order.
 */
package com.ixlevel.lib_aixiutudata.home

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ServerData(
    var id: String,
    var url: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServerData> {
            override fun createFromParcel(parcel: Parcel): ServerData {
                // Reads id first, then url, matching the write order; a null string read here
                // fails the !! check.
                return ServerData(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ServerData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
