/*
 * Each method first checks the context with assertValidRequest and returns at once if the check
 * fails. Otherwise it hands the request to Glide bound to that context; pause and resume reach
 * Glide's request manager the same way.
 */
package com.torvato.lib_base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dorvevo.common.ImageLoaderUtils
import com.luck.picture.lib.engine.ImageEngine

/** PictureSelector's image loading through Glide; a finishing or destroyed activity loads nothing. */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        // override caps the decoded size at the picker's maxWidth by maxHeight pixels.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        // Album covers decode as a bitmap at 180x180, and grid cells below at 200x200, both
        // centre-cropped to fill the square.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }

    companion object {
        /**
         * The constructor is private, so instances come only from here, and each call builds a new
         * engine.
         */
        fun createGlideEngine(): GlideEngine = GlideEngine()
    }
}
