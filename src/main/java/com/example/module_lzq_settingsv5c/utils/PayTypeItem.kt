package com.example.module_lzq_settingsv5c.utils

/** A way to pay: its channel id (4 Alipay, 2 WeChat), name, icon and whether it is chosen. */
data class PayTypeItem(val id: Int, val payName: String, val resId: Int, val selected: Boolean)
