/*
 * Sets up the template home screen, where each tile opens a separate image tool screen and passes
 * along the chosen picture where one is needed. Tile taps go through AdUtils.checkFunction. The
 * tiles that work on a picture add a READ_MEDIA_IMAGES request and then a single-image pick, and
 * only the pick result reaches the next screen, as a uri string or a file path. All wiring happens
 * in initListener, which initView calls and which also loads a feed ad that onDestroy releases.
 */
package com.cyredex.puzzle

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.ixlevel.moduleimageeditor.activity.PhotoEditActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_hp_imgtogif.HpImgToGifMainActivity
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.GlideEngine
import com.torvato.lib_base.utils.JtXXPermissions
import com.cyredex.puzzle.databinding.FragmentTemplateMainBinding
import com.cyredex.puzzle.extension.selectSinglePhoto
import com.dorvevo.common.BaseViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class TemplateMainFragment : BaseMvvmFragment<FragmentTemplateMainBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.fragment_template_main
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
       initListener()
    }

    private fun initListener(){
        binding.member.setOnClickListener {
            AdUtils.checkFunction(requireActivity()){
            }
        }
        binding.templateGrid1.setOnClickListener {
            AdUtils.checkFunction(requireActivity()){
                // Opens HpImgToGifMainActivity directly, with no permission request or picture
                // pick first.
                navigateTo(HpImgToGifMainActivity::class.java)
            }
        }
        binding.templateGrid2.setOnClickListener {
            AdUtils.checkFunction(requireActivity()){
                val perms = ArrayList<String>().apply {
                    add(Manifest.permission.READ_MEDIA_IMAGES)
                }
                JtXXPermissions.requestPermission(
                    requireActivity(),
                    "",
                    perms
                ) {
                    // selectSinglePhoto is called on the activity, and the item given to its
                    // callback supplies a uri that is sent on as a string under the key uri, so
                    // the receiving route must read that same key.
                    requireActivity().selectSinglePhoto {
                        ARouter.getInstance().build("/module_itjs_puzzle/route/ReversalActivity")
                            .withString("uri", it.uri.toString()).navigation()

                    }
                }
            }
        }
        binding.templateGrid3.setOnClickListener {
            AdUtils.checkFunction(requireActivity()){
                val perms = ArrayList<String>().apply {
                    add(Manifest.permission.READ_MEDIA_IMAGES)
                }
                JtXXPermissions.requestPermission(
                    requireActivity(),
                    "",
                    perms
                ) {
                    requireActivity().selectSinglePhoto {
                        // This tile uses the same permission and pick flow as the previous one,
                        // but starts its target with a plain Intent and adds a fixed type extra
                        // next to the uri.
                        startActivity(
                            Intent(
                                requireActivity(),
                                PhotoEditActivity::class.java
                            ).putExtra("uri", it.uri.toString()).putExtra("type", "贴纸")
                        )
                    }
                }
            }
        }
        binding.templateGrid4.setOnClickListener {
            AdUtils.checkFunction(requireActivity()){
                // This tile skips the media permission request and sends start with the int value
                // 2 through ARouter.
                ARouter.getInstance().build("/module_old_photo/route/LaoZhaoPianEditActivity")
                    .withInt("start", 2).navigation()
            }
        }
        binding.templateGrid5.setOnClickListener {
            AdUtils.checkFunction(requireActivity()){
                val perms = ArrayList<String>().apply {
                    add(Manifest.permission.READ_MEDIA_IMAGES)
                }
                JtXXPermissions.requestPermission(
                    requireActivity(),
                    "",
                    perms
                ) {
                    // With the fragment as context, the gallery lists images only and hides the
                    // camera entry. Since the minimum and maximum are both 1, exactly one pick is
                    // required.
                    PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                        .isDisplayCamera(false)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                // The emptiness check guards get(0). The first item's realPath,
                                // read with a safe call because elements are nullable, is sent as
                                // src_path, which is a file path rather than the uri string the
                                // other tiles send.
                                if (result.isNotEmpty()) {
                                    ARouter.getInstance()
                                        .build("/module_itjs_picture/route/MosaicActivity")
                                        .withString("src_path", result.get(0)?.realPath)
                                        .navigation()
                                }
                            }

                            // Cancelling the picker does nothing, so the user stays on this
                            // screen.
                            override fun onCancel() {}
                        })
                }
            }
        }
        //申请信息流并传入容器
        AdUtils.loadInformationFlowAd( requireActivity(), binding.informationFlowContainer)
    }

    override fun initBR(): Int {
        return 0
    }

    /**
     * initListener, which initView calls, loads the feed ad, and this releases it when the
     * fragment is destroyed so each load has a matching destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyInformationFlowAd()
    }
}
