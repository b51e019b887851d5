package com.fenghuajueli.lib_pictureselect.entity

import android.net.Uri

/** A picked item: its content uri and the file path to read it from. */
data class SelectMediaEntity(val uri: Uri, val targetPath: String)
