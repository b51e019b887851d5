package com.fenghuajueli.lib_pictureselect.config

class PhotoConfig {
    /** What the picker lists: photos, videos or both. */
    enum class Mode { PHOTO, VIDEO, ALL }
}
