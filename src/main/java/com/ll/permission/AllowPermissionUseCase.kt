package com.ll.permission

import android.Manifest
import android.app.Dialog
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions2.RxPermissions

object AllowPermissionUseCase {
    private val GALLERY = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * Runs granted at once if the gallery may be read; otherwise shows the request tip (tip says why),
     * and on its confirm asks the system, running granted once allowed. scene names the asking feature.
     */
    fun useGalleryImages(fragment: Fragment, scene: String, tip: String, granted: () -> Unit) {
        val permissions = RxPermissions(fragment.requireActivity())
        if (permissions.isGranted(GALLERY)) return granted()
        val dialog = Dialog(fragment.requireContext(), R.style.StyleBaseDialog)
        dialog.setContentView(R.layout.dialog_permission_request_tip)
        dialog.findViewById<TextView>(R.id.tvTitle).text = "相册权限使用说明"
        dialog.findViewById<TextView>(R.id.tvContent).text = tip
        dialog.findViewById<View>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.tvConfirm).setOnClickListener {
            dialog.dismiss()
            permissions.request(GALLERY).subscribe { if (it) granted() }
        }
        dialog.show()
    }
}
