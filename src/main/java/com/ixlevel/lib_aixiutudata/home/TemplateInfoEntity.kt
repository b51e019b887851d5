/*
 * Holds template detail data that kotlinx serialization can build, with defaults for the optional
 * fields, and makes it a hand-written Parcelable so Android can pass it between components.
 * writeToParcel writes every property in constructor order, and Creator.createFromParcel reads
 * them back in exactly that order. Adding, removing or reordering a field therefore has to be done
 * in both places. The nested Category, JsonData and RecommendUser values are written by their own
 * writeToParcel and read back by their CREATOR.
 */
package com.ixlevel.lib_aixiutudata.home

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

// 剪影详情数据
@Serializable
data class TemplateInfoEntity(
        var _id: String = "",
        var app_id: String = "",
        var category: Category? = null,
        var collection_num: Int,
        var cover: String,
        var preview: String? = null,
        var create_time: String,
        var json_data: JsonData?,
        var label: Int,
        var material_alias: String,
        var material_name: String,
        var payment: Int,
        var proportion: String?,
        var recommend_user: RecommendUser? = null,
        var share_num: Int,
        var shelf: Int,
        var temperature: Int,
        var use_num: Int,
        var weight: Int,
        var zip_path: String? = "",
        var parentFolder: String? = "" // 存储文件夹
) : Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TemplateInfoEntity> = Creator()
        }

        class Creator : Parcelable.Creator<TemplateInfoEntity> {
                /**
                 * Each read consumes the next value in the order writeToParcel wrote it. The !!
                 * reads match the non-null String properties, and the plain readString calls match
                 * the nullable ones: preview, proportion, zip_path and parentFolder.
                 */
                override fun createFromParcel(parcel: Parcel): TemplateInfoEntity {
                        // Nullable parcelable fields are preceded by a 0/1 presence flag
                        return TemplateInfoEntity(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                category = if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString(),
                                parcel.readString()!!,
                                json_data = if (parcel.readInt() == 0) null else JsonData.CREATOR.createFromParcel(parcel),
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString(),
                                recommend_user = if (parcel.readInt() == 0) null else RecommendUser.CREATOR.createFromParcel(parcel),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                /**
                 * Parcel calls this when it unmarshals arrays of this type; it returns an array of
                 * the requested size filled with nulls.
                 */
                override fun newArray(size: Int): Array<TemplateInfoEntity?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * Nested objects are written inline after a presence flag, so the byte layout depends on
         * which of them are null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(_id)
                parcel.writeString(app_id)
                // A flag of 0 means nothing follows for category. A flag of 1 means Category's own
                // fields follow, which matches the readInt check in createFromParcel.
                if (category == null) parcel.writeInt(0)
                else {
                        parcel.writeInt(1)
                        category?.writeToParcel(parcel, flags)
                }
                parcel.writeInt(collection_num)
                parcel.writeString(cover)
                // preview may be null; writeString accepts null and readString returns it as null.
                parcel.writeString(preview)
                parcel.writeString(create_time)
                if (json_data == null) parcel.writeInt(0)
                else {
                        parcel.writeInt(1)
                        json_data?.writeToParcel(parcel, flags)
                }
                parcel.writeInt(label)
                parcel.writeString(material_alias)
                parcel.writeString(material_name)
                parcel.writeInt(payment)
                parcel.writeString(proportion)
                if (recommend_user == null) parcel.writeInt(0)
                else {
                        parcel.writeInt(1)
                        recommend_user?.writeToParcel(parcel, flags)
                }
                parcel.writeInt(share_num)
                parcel.writeInt(shelf)
                parcel.writeInt(temperature)
                parcel.writeInt(use_num)
                parcel.writeInt(weight)
                // zip_path and parentFolder default to an empty string but may also be null, and a
                // null value survives the round trip.
                parcel.writeString(zip_path)
                parcel.writeString(parentFolder)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int = 0
}
