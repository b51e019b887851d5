/*
 * Drives the editor's tab bar: a horizontal list of five fixed titles in which the selected index
 * is drawn in black and bold with a black dot, and the others in translucent black. A tap or
 * scrollToPosition stores the new index, refreshes the old and new rows, scrolls to the new row
 * and calls checkToolAdapter. That method resets the bars and binds the manager for the index: 0
 * photo frame, 1 filter, 2 background, 3 photo handle, 4 shape. initToolbar must run once the
 * fragment's binding exists, and it binds tab 0 at the end.
 */
package com.sy.module_picedit.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import com.sy.module_picedit.PiceditHomeFragment
import com.sy.module_picedit.R
import com.sy.module_picedit.databinding.ModulePiceditItemToolbarTitleBinding
import com.sy.module_picedit.recycler.hide
import com.sy.module_picedit.recycler.show
import com.sy.module_social_phobia.recycler.bindAdapter
import androidx.recyclerview.widget.LinearLayoutManager

class ToolbarManager(val piceditHomeFragment: PiceditHomeFragment) {
    /**
     * The order here must match the indices handled in checkToolAdapter.
     */
    private val toolBarList = arrayListOf<String>("相框","滤镜","背景","编辑","内边框")

    /**
     * Starts at 0, so the first title is selected and bound initially.
     */
    private var toolbarSelectPosition = 0

    fun initToolbar(){
        val toolbarTitle = piceditHomeFragment.getViewBind().rclToolBarTitle

        toolbarTitle.bindAdapter<String, ModulePiceditItemToolbarTitleBinding>(toolBarList){
            onBindView{
                itemViewHolder,data,position->
                itemViewHolder.tvTitle.text = data
                if(toolbarSelectPosition == position){
                    itemViewHolder.tvTitle.setTextColor(ColorStateList.valueOf(Color.BLACK))
                    itemViewHolder.tvTitle.typeface = Typeface.DEFAULT_BOLD
                    itemViewHolder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.module_picedit_dot_black)
                }else{
                    // The colour is ARGB with alpha 0x7D (125 of 255), giving black at about 49%
                    // opacity.
                    itemViewHolder.tvTitle.setTextColor(ColorStateList.valueOf(0x7D000000))
                    itemViewHolder.tvTitle.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    itemViewHolder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.module_picedit_dot_tran)
                }
            }
            onItemClick{
                binding,data,position ->
                val oldPosition = toolbarSelectPosition
                toolbarSelectPosition = position
               // The adapter calls are null-safe, so they do nothing if no adapter is attached.
               toolbarTitle.adapter?.notifyItemChanged(oldPosition)
                toolbarTitle.adapter?.notifyItemChanged(toolbarSelectPosition)
                toolbarTitle.scrollToPosition(toolbarSelectPosition)
                checkToolAdapter()
            }
            setLayoutManger(LinearLayoutManager(piceditHomeFragment.requireContext(),LinearLayoutManager.HORIZONTAL,false))
        }

        // Binds the adapter for the initial tab, 0, because no click has happened yet.
        checkToolAdapter()
    }


    // Shows the edit bar matching the selected toolbar tab
    private fun checkToolAdapter(){
        // Every call first restores the default state: seek bar and edit group hidden, default
        // group shown. Only index 3 swaps the groups afterwards.
        piceditHomeFragment.getViewBind().seekBar.hide()
        piceditHomeFragment.getViewBind().groupEditBar.hide()
        piceditHomeFragment.getViewBind().groupDefaultBar.show()
        // Any index outside 0 to 4 only gets the reset above and binds no tool.
        when (toolbarSelectPosition) {
            0 -> {
                piceditHomeFragment.photoFrameManager.bindPhotoFrameAdapter()
                piceditHomeFragment.getViewBind().btnCrop.hide()
            }
            1 -> {
                piceditHomeFragment.fillterManager.bindFillterAdapter()
                piceditHomeFragment.getViewBind().btnCrop.hide()
            }
            2 -> {
                piceditHomeFragment.backGroundManager.bindBgAdapter()
                piceditHomeFragment.getViewBind().btnCrop.hide()
            }
            3 -> {
                piceditHomeFragment.getViewBind().groupDefaultBar.hide()
                piceditHomeFragment.getViewBind().groupEditBar.show()
                piceditHomeFragment.photoHandleManager.bindPhotoHandleAdapter()
            }
            4 ->{
                piceditHomeFragment.shapeManager.bindShapeAdapter()

                piceditHomeFragment.getViewBind().btnCrop.hide()
            }
            else -> {
            }
        }
    }


    /**
     * Does the same work as a tap but without a click, for example when toPhotoFrame selects tab 0
     * from the fragment.
     */
    fun scrollToPosition(position :Int){
        val oldPosition = toolbarSelectPosition
        toolbarSelectPosition = position
        piceditHomeFragment.getViewBind().rclToolBarTitle.adapter?.notifyItemChanged(oldPosition)
        piceditHomeFragment.getViewBind().rclToolBarTitle.adapter?.notifyItemChanged(toolbarSelectPosition)
        piceditHomeFragment.getViewBind().rclToolBarTitle.scrollToPosition(toolbarSelectPosition)
        checkToolAdapter()
    }
}
