/*
 * Checks that the template data classes survive a Parcel round trip and decode from JSON text.
 * Fixtures are built once and compared with data-class equality. This covers nested objects set to
 * null and category children that are a list, null or empty.
 */
package com.ixlevel.lib_aixiutudata.home

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataClassesTest {

    /**
     * Writing leaves the parcel position at the end, so it is rewound to 0 before the creator
     * reads. The parcel is recycled only after the copy is made.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    /**
     * One child folder; copies with another id make a two-child list.
     */
    private val folder = ChildrenFolder("a", "风景", "c.png", "2024", "f1", 1, "p1", 0, 1, 5)

    /**
     * Builds a category that differs only in its children, so a null list, an empty list and a
     * filled list can be compared side by side.
     */
    private fun category(children: List<ChildrenFolder>?) =
        TemplateCategoryData("alias", "人像", children, "cover", "2024", "id1", 2, "p0", 1, 1, 9)

    /**
     * The template fixture holds three nested objects, and two of its arguments are null.
     */
    private val template = TemplateInfoEntity(
        "t1", "app", Category("c1", "人像", "portrait"), 3, "cover.png", null, "2024",
        JsonData(1, "#fff", "bg", 2, 640, ServerData("s1", "https://example.com/a.zip"), 480),
        0, "alias", "name", 1, "3:4", RecommendUser("u1", "u.png", "用户"), 4, 1, 7, 8, 9, null, "dir"
    )

    @Test
    fun parcelRoundTripKeepsEveryField() {
        assertEquals(template, roundTrip(template, TemplateInfoEntity.CREATOR))
        // Nulling the nested objects checks that each one is written with a null marker and read
        // back as null, not as an empty object.
        val bare = template.copy(category = null, json_data = null, recommend_user = null)
        assertEquals(bare, roundTrip(bare, TemplateInfoEntity.CREATOR))
        // Two children must come back in order with their distinct ids.
        assertEquals(category(listOf(folder, folder.copy(id = "f2"))), roundTrip(category(listOf(folder, folder.copy(id = "f2"))), TemplateCategoryData.CREATOR))
        // A null children list and an empty one must stay different after the round trip.
        assertEquals(category(null), roundTrip(category(null), TemplateCategoryData.CREATOR))
        assertEquals(category(emptyList()), roundTrip(category(emptyList()), TemplateCategoryData.CREATOR))
    }

    @Test
    fun decodesFromJsonText() {
        // ignoreUnknownKeys lets extra keys in the text pass without failing the decode.
        val json = Json { ignoreUnknownKeys = true }
        val entity = json.decodeFromString(TemplateInfoEntity.serializer(), """
            {"_id":"t1","category":{"id":"c1","category_name":"人像","category_alias":"portrait"},
             "collection_num":3,"cover":"cover.png","create_time":"2024",
             "json_data":{"type":1,"bgColor":"#fff","bgName":"bg","bgType":2,"height":640,
                          "serverData":{"id":"s1","url":"https://example.com/a.zip"},"width":480},
             "label":0,"material_alias":"alias","material_name":"name","payment":1,"proportion":"3:4",
             "recommend_user":{"id":"u1","cover":"u.png","name":"用户"},
             "share_num":4,"shelf":1,"temperature":7,"use_num":8,"weight":9}""")
        // The URL sits two levels down, in json_data.serverData, so a match proves both nested
        // objects decoded.
        assertEquals("https://example.com/a.zip", entity.json_data!!.serverData!!.url)
        assertEquals("portrait", entity.category!!.category_alias)
        assertEquals("用户", entity.recommend_user!!.name)
        val data = json.decodeFromString(TemplateCategoryData.serializer(), """
            {"category_alias":"alias","category_name":"人像","children":[{"category_alias":"a",
             "category_name":"风景","cover":"c.png","create_time":"2024","id":"f1","label":1,
             "parent_category_id":"p1","payment":0,"shelf":1,"weight":5}],"cover":"cover",
             "create_time":"2024","id":"id1","label":2,"parent_category_id":"p0","payment":1,"shelf":1,"weight":9}""")
        // The decoded category must equal the constructor-built fixture, so every JSON key here
        // maps to the matching constructor parameter.
        assertEquals(category(listOf(folder)), data)
    }
}
