package com.dorvevo.common

import com.dorvevo.common.mvvm.viewmodel.BaseViewModel2

/** The view-model base that the modules name; BaseViewModel2 is its full form. */
open class BaseViewModel : BaseViewModel2()
