/*
 * Holds one template category that kotlinx.serialization decodes from JSON, and moves it between
 * Android components through hand-written Parcel code. writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order, because a Parcel has no field names and values
 * are read back by position.
 */
package com.ixlevel.lib_aixiutudata.home

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TemplateCategoryData(
    @SerialName("category_alias") val category_alias: String,
    @SerialName("category_name") val category_name: String,
    val children: List<ChildrenFolder>?,
    val cover: String,
    val create_time: String,
    val id: String,
    val label: Int,
    val parent_category_id: String,
    val payment: Int,
    val shelf: Int,
    val weight: Int,
): Parcelable {

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(category_alias)
            writeString(category_name)
            // A null list is written as a single 0 and read back as null; an empty list is written
            // as 1 then 0, so it comes back as an empty list.
            if (children==null){
                writeInt(0)
            }else{
                writeInt(1)
                // For example, two folders are written as 1, 2, folder A, folder B.
                writeInt(children.size)
                children.forEach {
                    // Each folder is written inline with no type marker, so the reader must
                    // rebuild it through ChildrenFolder's creator.
                    it.writeToParcel(this, flags)
                }
            }
            // The fields after children follow the constructor's parameter order, so the reader
            // can pass them straight through.
            writeString(cover)
            writeString(create_time)
            writeString(id)
            writeInt(label)
            writeString(parent_category_id)
            writeInt(payment)
            writeInt(shelf)
            writeInt(weight)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field by name when it rebuilds the object from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateCategoryData> = Creator()
    }

    class Creator : Parcelable.Creator<TemplateCategoryData> {
        override fun createFromParcel(parcel: Parcel): TemplateCategoryData {
            return TemplateCategoryData(
                parcel.readString()!!,
                parcel.readString()!!,
                // presence flag, then element count followed by each folder
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<ChildrenFolder>(size).apply {
                        // Reads each folder with ChildrenFolder's own creator, the counterpart of
                        // the inline write above.
                        repeat(size) { add(parcelableCreator<ChildrenFolder>().createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<TemplateCategoryData?> {
            return arrayOfNulls(size)
        }
    }
}
