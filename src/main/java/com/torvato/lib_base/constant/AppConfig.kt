package com.torvato.lib_base.constant

object AppConfig {
    /** true shows the login card and the member rows; the member center takes payment. */
    @JvmField
    var PAYMODEL = true

    /** The user-service agreement's address, a setting. */
    @JvmField
    var USER_SERVICE_URL = "https://www.example.com/agreement/user-service.html"

    /** The privacy policy's address, a setting. */
    @JvmField
    var PRIVACY_URL = "https://www.example.com/agreement/privacy.html"
}
