package com.dorvevo.common.mvvm.data

/** Another state of the screen, with its error code. */
data class OtherCodeData(var status: Int, var errorCode: Int = 0)
