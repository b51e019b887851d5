/*
 * Holds a type, background color, name and type, a height and width, and an optional ServerData,
 * serializable with kotlinx.serialization and passable as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with a presence flag written
 * before serverData.
 */
package com.ixlevel.lib_aixiutudata.home

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class JsonData(
    var type: Int,
    var bgColor: String,
    var bgName: String,
    var bgType: Int,
    var height: Int,
    var serverData: ServerData?,
    var width: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(bgColor)
        dest.writeString(bgName)
        dest.writeInt(bgType)
        dest.writeInt(height)
        // A 0/1 flag is written before serverData so the reader knows whether ServerData bytes
        // follow, and width comes after it, so the flag must stay in this position.
        if (serverData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            serverData!!.writeToParcel(dest, flags)
        }
        dest.writeInt(width)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JsonData> {
            override fun createFromParcel(parcel: Parcel): JsonData {
                return JsonData(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ServerData.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<JsonData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
