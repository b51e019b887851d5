package com.dorvevo.common.mvvm.data

/** Loading box state: status 1001 shows it, 1002 hides it; loadingTips is its text. */
data class LoadingData(var status: Int, var loadingTips: String? = null)
