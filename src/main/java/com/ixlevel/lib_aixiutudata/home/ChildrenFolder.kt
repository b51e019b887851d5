/*
 * Immutable category record that kotlinx.serialization can decode and Android can pass between
 * components through the Parcelable implementation that Parcelize generates.
 */
package com.ixlevel.lib_aixiutudata.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the expected key. No property
 * has a default, so every key must be present when decoding.
 */
@Parcelize
@Serializable
data class ChildrenFolder (
     val category_alias: String,
     val category_name: String,
     val cover: String,
     val create_time: String,
     val id: String,
     val label: Int,
     val parent_category_id: String,
     val payment: Int,
     val shelf: Int,
     val weight: Int
): Parcelable
