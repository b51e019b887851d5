/*
 * Hosts a picture editor screen. initView computes a width scale against a 375dp base, sets up the
 * toolbar (which creates the first tool manager and binds its adapter), positions the photo frame,
 * and hides the preview image and crop button. Tapping the edit area or the add button, or tapping
 * crop with no source picture, runs a permission check, then an ad-gated function check, then a
 * single-photo selector. The chosen path is loaded by Glide into a ChoseTarget. Each tool manager
 * is created lazily with a reference to this fragment and reaches the layout through getViewBind.
 */
package com.sy.module_picedit

import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.fenghuajueli.lib_pictureselect.PhotoSelectorBuilder
import com.fenghuajueli.lib_pictureselect.config.PhotoConfig
import com.torvato.lib_base.utils.AdUtils
import com.ll.permission.AllowPermissionUseCase
import com.sy.module_picedit.background.BackGroundManager
import com.sy.module_picedit.databinding.ModulePiceditFragmentBinding
import com.sy.module_picedit.fillter.FillterManager
import com.sy.module_picedit.innerborder.ShapeManager
import com.sy.module_picedit.mvp.viewmodel.BaseViewModelFragment2
import com.sy.module_picedit.photoframe.PhotoFrameManager
import com.sy.module_picedit.photohandle.PhotoHandleManager
import com.sy.module_picedit.recycler.dp2px
import com.sy.module_picedit.recycler.hide
import com.sy.module_picedit.recycler.show
import com.sy.module_picedit.utils.CropUtil
import com.sy.module_picedit.utils.ToolbarManager
import androidx.lifecycle.ViewModelProvider
import java.io.File
import me.leefeng.promptlibrary.PromptDialog

class PiceditHomeFragment : BaseViewModelFragment2<PiceditViewModel, ModulePiceditFragmentBinding>() {
    companion object{
        const val SOURCE_IMG_PATH = "SOURCE_IMG_PATH"
    }
    /**
     * While this is null, tapping the crop button starts picture selection instead.
     */
    var sourceUri: Uri? = null
    /**
     * Replaced with a new file from CropUtil each time a picture is chosen, or when crop is tapped
     * while a source exists.
     */
    var cropCacheFile : File = File("")
    /**
     * Each manager below is created on first access and holds this fragment; checkToolAdapter
     * decides which one is touched first.
     */
    val toolBarManager: ToolbarManager by lazy {
        ToolbarManager(this@PiceditHomeFragment)
    }
    val photoFrameManager : PhotoFrameManager by lazy {
        PhotoFrameManager(this@PiceditHomeFragment)
    }
    val fillterManager : FillterManager by lazy {
        FillterManager(this@PiceditHomeFragment)
    }
    val backGroundManager : BackGroundManager by lazy {
        BackGroundManager(this@PiceditHomeFragment)
    }
    val photoHandleManager : PhotoHandleManager by lazy {
        PhotoHandleManager(this@PiceditHomeFragment)
    }
    val shapeManager : ShapeManager by lazy {
        ShapeManager(this@PiceditHomeFragment)
    }
    /**
     * Stays 1 until calculateScale runs at the start of initView, which happens before any manager
     * is created.
     */
    var scale = 1f
    /**
     * Lazy because requireActivity only works once the fragment is attached. onDestroy creates it
     * if it was never shown.
     */
    private val promptDialog: PromptDialog by lazy {
        PromptDialog(requireActivity())
    }

    override fun showLoadingDialog(msg: String) {
        promptDialog.showLoading(msg)
    }

    override fun hideLoadingDialog() {
        promptDialog.dismiss()
    }

    override fun createViewModel(): PiceditViewModel {
        return ViewModelProvider(this,defaultViewModelProviderFactory)[PiceditViewModel::class.java]
    }

    override fun createViewBinding(): ModulePiceditFragmentBinding {
        return ModulePiceditFragmentBinding.inflate(layoutInflater,null,false)
    }

    override fun initView(containerView: View) {
        // The scale is set first so it exists before the toolbar and photo frame setup below run.
        calculateScale()
        toolBarManager.initToolbar()
        photoFrameManager.updatePhotoPosition()
        // INVISIBLE keeps the image's layout space while no picture is loaded.
        binding.ivPicture.visibility = View.INVISIBLE
        binding.flEditContainer.setOnClickListener {
            addPicture()
        }
        binding.btnAdd.setOnClickListener {
            addPicture()
        }
        binding.btnCrop.setOnClickListener {
            if(sourceUri ==null){
                addPicture()
            }else{
                cropCacheFile = CropUtil.getCacheFile(requireContext())
            }
        }
        // Hidden at start; checkToolAdapter hides it again on every tab except index 3, which
        // leaves it unchanged.
        binding.btnCrop.hide()
    }

    private fun calculateScale(){
        LogUtils.d("calculateScale: 缩放比例${requireContext().resources.displayMetrics.widthPixels / dp2px(requireContext(),375F)}")
        // Screen width in pixels divided by 375dp in pixels. For example, if dp2px returns 1125 on
        // a 1080-pixel-wide screen, scale is 0.96.
        scale = requireContext().resources.displayMetrics.widthPixels / dp2px(requireContext(),375F)
    }

    private fun addPicture(){
        // Each step runs only after the one before it succeeds: permission grant, then the ad
        // check, then the selector.
        AllowPermissionUseCase.useGalleryImages(this,"feedback","请开启权限") {
            AdUtils.checkFunction(requireActivity()){
                chose()
            }
        }
    }

    private fun chose(){
        // Exactly one photo is required, and the selected file is not copied into private storage.
        PhotoSelectorBuilder.builder(requireActivity())
            .mode(PhotoConfig.Mode.PHOTO)
            .isCopyToPrivate(false)
            .maxCount(1)
            .minCount(1)
            .listener { paths ->
                if(paths == null || paths.size ==0){
                    // A null or empty result leaves the preview and the cache file unchanged.
                    return@listener
                }
                // The preview is shown once a picture has been chosen.
                binding.ivPicture.show()
                cropCacheFile = CropUtil.getCacheFile(requireContext())
                // Loads only the first path as a center-cropped bitmap into an anonymous
                // ChoseTarget given this fragment.
                Glide.with(requireActivity())
                    .asBitmap()
                    .load(paths[0].targetPath)
                    .centerCrop()
                    .into(object :ChoseTarget(this){})
            }

    }

    /**
     * Lets the managers and ToolbarManager reach the layout views.
     */
    fun getViewBind(): ModulePiceditFragmentBinding{
        return binding
    }

    /**
     * Selects tab 0, which rebinds the photo frame adapter through checkToolAdapter.
     */
    fun toPhotoFrame(){
        toolBarManager.scrollToPosition(0)
    }

    override fun initData() {
        AdUtils.loadInformationFlowAd(requireActivity(),binding.informationFlowContainer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the loading dialog and releases the feed ad after the base teardown.
        hideLoadingDialog()
        AdUtils.destroyInformationFlowAd()

    }
}
