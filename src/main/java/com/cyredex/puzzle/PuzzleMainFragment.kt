/*
 * Builds the puzzle home screen, where three grid tiles and a two-image banner each open a puzzle
 * or grid-cutting screen, and loads a feed ad into a container at the end of setup. Every tap
 * hands its work to AdUtils.checkFunction as a block. The second and third tiles and the banner
 * also nest a READ_MEDIA_IMAGES request inside that block, so their navigation runs from the
 * permission callback. Some targets are opened by class and others by ARouter path string. The
 * feed ad loaded in initView is released in onDestroy.
 */
package com.cyredex.puzzle

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.example.module_hp_puzzle.activity.HpPuzzleTypeListActivity
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.JtXXPermissions
import com.torvato.module_fw_cut_diagram.FwNinePalaceGridDiagramActivity
import com.cyredex.puzzle.databinding.FragmentPuzzleMainBinding
import com.dorvevo.common.BaseViewModel
import com.stx.xhb.androidx.entity.LocalImageInfo

class PuzzleMainFragment : BaseMvvmFragment<FragmentPuzzleMainBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.fragment_puzzle_main
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Unlike the other two tiles, this one asks for no media permission before opening
        // HpPuzzleTypeListActivity.
        binding.grid1.setOnClickListener {
            AdUtils.checkFunction(requireActivity()) {
                navigateTo(HpPuzzleTypeListActivity::class.java)
            }
        }

        binding.grid2.setOnClickListener {
            AdUtils.checkFunction(requireActivity()) {
                val perms = ArrayList<String>().apply {
                    add(Manifest.permission.READ_MEDIA_IMAGES)
                }
                // The navigation is passed in as the grant callback, so the grid screen is opened
                // from that callback rather than straight after the request call.
                JtXXPermissions.requestPermission(
                    requireActivity(),
                    "",
                    perms
                ) {
                    navigateTo(FwNinePalaceGridDiagramActivity::class.java)
                }
            }
        }

        binding.grid3.setOnClickListener {
            AdUtils.checkFunction(requireActivity()) {
                val perms = ArrayList<String>().apply {
                    add(Manifest.permission.READ_MEDIA_IMAGES)
                }
                JtXXPermissions.requestPermission(
                    requireActivity(),
                    "",
                    perms
                ) {
                    // This target is found by route path string, so it must match the path
                    // registered for the destination; the compiler does not check it.
                    ARouter.getInstance().build("/module_itjs_puzzle/route/LongPuzzleActivity").navigation()
                }
            }
        }

        with(binding.banner) {
            // The order of adds fixes the banner positions: banner2 becomes position 0 and banner1
            // becomes position 1, and the click handler below maps those positions to routes.
            val lists: ArrayList<LocalImageInfo> = ArrayList()
            lists.add(LocalImageInfo(R.mipmap.module_itjs_puzzle_banner2))
            lists.add(LocalImageInfo(R.mipmap.module_itjs_puzzle_banner1))
            setBannerData(lists)
            loadImage { _, model, view, _ ->
                val info = model as LocalImageInfo
                // The cast holds because setBannerData received only LocalImageInfo entries, and
                // Glide is bound to this fragment so the load follows its lifecycle.
                Glide.with(this@PuzzleMainFragment).load(info.xBannerUrl).into(view as ImageView)
            }
            setOnItemClickListener { _, _, _, position ->
                AdUtils.checkFunction(requireActivity()) {
                    val perms = ArrayList<String>().apply {
                        add(Manifest.permission.READ_MEDIA_IMAGES)
                    }
                    JtXXPermissions.requestPermission(
                        requireActivity(),
                        "",
                        perms
                    ) {
                        // Position 0 (banner2) opens the puzzle type list route and position 1
                        // (banner1) opens the nine-grid route; any other position matches no
                        // branch and nothing happens.
                        when (position) {
                            0 -> {
                                ARouter.getInstance().build("/module_puzzle/route/PuzzleTypeListActivity").navigation()
                            }

                            1 -> {
                                ARouter.getInstance()
                                    .build("/module_cut_diagram/route/NinePalaceGridDiagramActivity")
                                    .navigation()
                            }
                        }
                    }
                }
            }
        }
        //申请信息流并传入容器
        AdUtils.loadInformationFlowAd(requireContext(), binding.informationFlowContainer)
    }

    override fun initBR(): Int {
        return 0
    }

    /**
     * Releases the feed ad requested at the end of initView, so the load made during setup is
     * paired with a destroy when the fragment goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyInformationFlowAd()
    }

}
