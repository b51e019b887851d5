package com.dorvevo.common.mvvm.data

/** A toast's text. */
data class ToastData(var content: String)
