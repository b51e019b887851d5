/*
 * Builds the brush settings panel of the image editor and reports each change through
 * PaintConfigCallBack. The panel has two modes, 1 for pen and 2 for eraser, held in
 * currentPaintType. Both modes share one size value, currentSize. Tapping the pen or eraser icon
 * switches the mode, and changeSelectStatus then redraws the icons, shows or hides the color
 * controls, and sends the mode followed by the size. The seek bar and the color list report size
 * and color changes as the user makes them.
 */
package com.ixlevel.moduleimageeditor.widget.tuya

import android.content.Context
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlevel.moduleimageeditor.R
import com.ixlevel.moduleimageeditor.adapter.ColorAdapter
import com.ixlevel.moduleimageeditor.constants.ColorData
import com.ixlevel.moduleimageeditor.databinding.ActionPaintSettingLayoutBinding
import com.ixlevel.moduleimageeditor.utils.gone
import com.ixlevel.moduleimageeditor.utils.visible
import com.ixlevel.moduleimageeditor.widget.BaseActionView
import com.blankj.utilcode.util.ConvertUtils
import com.fenghuajueli.libbasecoreui.utils.CustomItemDecoration

class PaintActionView(context: Context) :
    BaseActionView<ActionPaintSettingLayoutBinding>(context) {


    override fun createBottomBinding(): ActionPaintSettingLayoutBinding {
        return ActionPaintSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }

    interface PaintConfigCallBack {

        fun onChangePaintMode(mode: Int)
        fun onChangePaintColor(color: Int)
        fun onChangePaintSize(size: Int)
        fun onChangeEraserSize(size: Int)
    }

    /**
     * While this is null, every notification is dropped. Earlier changes are not replayed when it
     * is set.
     */
    var paintConfigCallBack: PaintConfigCallBack? = null

    override fun getActionTitle(): String {
        return "画笔"
    }


    var currentPaintType = 1

    var currentSize = 5


    /**
     * Resets to pen mode with size 5 and pushes both values out before any listener is wired, so
     * the receiver starts from a known state.
     */
    override fun initBottomView() {
        currentPaintType = 1
        currentSize = 5

        changeSelectStatus()

        bottomBinding.ivEraser.setOnClickListener {
            currentPaintType = 2

            changeSelectStatus()
        }

        bottomBinding.ivPenSize.setOnClickListener {
            currentPaintType = 1

            changeSelectStatus()
        }

        bottomBinding.sbPenSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags count. Progress set from code does not change currentSize or
                // send a notification.
                if (fromUser) {
                    currentSize = progress

                    sizeCallBack()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        val colorAdapter = ColorAdapter(context, ColorData.getDefaultColors())
        colorAdapter.setOnListClickListener {  position,data->
            if(position==0){
                showColorPicker()
            }else{
                paintConfigCallBack?.onChangePaintColor(data!!)
            }
        }
        bottomBinding.rvColorListView.addItemDecoration(
            CustomItemDecoration(
                context = context,
                dividerWidth = ConvertUtils.dp2px(12f).toFloat(),
                endWidth = ConvertUtils.dp2px(24f).toFloat()
            )
        )
        bottomBinding.rvColorListView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        bottomBinding.rvColorListView.adapter = colorAdapter
    }

    /**
     * Sends the mode first, then the size through sizeCallBack, so each switch re-sends the shared
     * size under the new mode.
     */
    fun changeSelectStatus() {
        if (currentPaintType == 1) {
            bottomBinding.ivPenSize.setImageResource(R.mipmap.image_editor_icon_pen_sel)
            bottomBinding.ivEraser.setImageResource(R.mipmap.image_editor_icon_rubber_nor)
            bottomBinding.rvColorListView.visible()
            bottomBinding.tvPenColor.visible()
            bottomBinding.tvPenSize.text = "画笔大小"
        } else {
            bottomBinding.ivPenSize.setImageResource(R.mipmap.image_editor_icon_pen_nor)
            bottomBinding.ivEraser.setImageResource(R.mipmap.image_editor_icon_rubber_sel)
            bottomBinding.rvColorListView.gone()
            bottomBinding.tvPenColor.gone()

            bottomBinding.tvPenSize.text = "橡皮粗细"
        }

        paintConfigCallBack?.onChangePaintMode(currentPaintType)

        sizeCallBack()
    }

    /**
     * Routes the shared size by mode. Dragging to 12 in eraser mode calls onChangeEraserSize(12).
     * Switching back to pen then calls onChangePaintSize(12), because both modes use the same
     * value.
     */
    fun sizeCallBack() {
        if (currentPaintType == 1) {
            paintConfigCallBack?.onChangePaintSize(currentSize)
        } else {
            paintConfigCallBack?.onChangeEraserSize(currentSize)
        }
    }
}
