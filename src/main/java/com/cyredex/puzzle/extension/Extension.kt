/*
 * Activity extensions that set up the picture-select library's PhotoSelectorBuilder in photo,
 * video or mixed mode, with count bounds and a result callback. The single variants fix both
 * bounds at 1 and hand the callback one entry. The multi variants pass the caller's bounds through
 * and hand over the whole list. An empty selection never reaches any callback.
 */
package com.cyredex.puzzle.extension

import android.app.Activity
import com.fenghuajueli.lib_pictureselect.PhotoSelectorBuilder
import com.fenghuajueli.lib_pictureselect.config.PhotoConfig
import com.fenghuajueli.lib_pictureselect.entity.SelectMediaEntity

// 单选图片方法
fun Activity.selectSinglePhoto(listener: (SelectMediaEntity) -> Unit) {
    // Photo mode with both bounds at 1.
    PhotoSelectorBuilder
        .builder(this)
        .mode(PhotoConfig.Mode.PHOTO)
        .maxCount(1)
        .minCount(1)
        .listener { s ->
            if (s.isNotEmpty()) {
                // Only the first entry is passed on, and any further entries are dropped.
                val singleImg = s[0]
                listener.invoke(singleImg)
            }
        }
}

// 多选图片方法(最多传入图片数和最小传入图片数)
fun Activity.selectMultiPhoto(maxCount: Int, minCount: Int, listener: (List<SelectMediaEntity>) -> Unit) {
    // maxCount and minCount go to the builder as given, with no check here that minCount is no
    // larger than maxCount.
    PhotoSelectorBuilder
        .builder(this)
        .mode(PhotoConfig.Mode.PHOTO)
        .maxCount(maxCount)
        .minCount(minCount)
        .listener { s ->
            if (s.isNotEmpty()) {
                // The list is forwarded as received, in the library's order.
                listener.invoke(s)
            }
        }
}

// 多选视频方法(最多传入视频数和最小传入视频数)
fun Activity.selectMultiVideo(maxCount: Int, minCount: Int, listener: (List<SelectMediaEntity>) -> Unit) {
    // Same as selectMultiPhoto but in video mode.
    PhotoSelectorBuilder
        .builder(this)
        .mode(PhotoConfig.Mode.VIDEO)
        .maxCount(maxCount)
        .minCount(minCount)
        .listener { s ->
            if (s.isNotEmpty()) {
                listener.invoke(s)
            }
        }
}

// 单选视频方法
fun Activity.selectSingleVideo(listener: (SelectMediaEntity) -> Unit) {
    PhotoSelectorBuilder
        .builder(this)
        .mode(PhotoConfig.Mode.VIDEO)
        .maxCount(1)
        .minCount(1)
        .listener { s ->
            if (s.isNotEmpty()) {
                // Only the first selected video reaches the callback.
                val singleVideo = s[0]
                listener.invoke(singleVideo)
            }
        }
}

// 多选视频或图片
fun Activity.selectMultiMedia(maxCount: Int, minCount: Int, listener: (List<SelectMediaEntity>) -> Unit) {
    // ALL mode lets photos and videos be mixed in one list.
    PhotoSelectorBuilder
        .builder(this)
        .mode(PhotoConfig.Mode.ALL)
        .maxCount(maxCount)
        .minCount(minCount)
        .listener { s ->
            if (s.isNotEmpty()) {
                listener.invoke(s)
            }
        }
}

// 单选视频或图片
fun Activity.selectSingleMedia(listener: (SelectMediaEntity) -> Unit) {
    PhotoSelectorBuilder
        .builder(this)
        .mode(PhotoConfig.Mode.ALL)
        .maxCount(1)
        .minCount(1)
        .listener { s ->
            if (s.isNotEmpty()) {
                // Only the first entry, photo or video, reaches the callback.
                val singleMedia = s[0]
                listener.invoke(singleMedia)
            }
        }
}
