package com.sy.module_picedit

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Receives the picked picture: keeps it in the fragment's cache file as sourceUri, shows it in the
 * preview and fits it to the frame. The loading prompt shows while Glide loads.
 */
open class ChoseTarget(private val fragment: PiceditHomeFragment) : CustomTarget<Bitmap>() {

    override fun onLoadStarted(placeholder: Drawable?) {
        fragment.showLoadingDialog("加载中...")
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        fragment.hideLoadingDialog()
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.hideLoadingDialog()
        fragment.cropCacheFile.outputStream().use { resource.compress(Bitmap.CompressFormat.PNG, 100, it) }
        fragment.sourceUri = Uri.fromFile(fragment.cropCacheFile)
        fragment.getViewBind().ivPicture.setImage(resource)
        fragment.photoFrameManager.updatePhotoPosition()
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
