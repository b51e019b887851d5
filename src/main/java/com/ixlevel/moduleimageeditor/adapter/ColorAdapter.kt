/*
 * Adapter that shows each entry of a list of nullable colours as a 28dp round dot. Each tap passes
 * the item's position and colour to a single listener.
 */
package com.ixlevel.moduleimageeditor.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/** Round colour dots; a null colour is the picker entry, shown as "+". */
class ColorAdapter(private val context: Context, private val colors: List<Int?>) :
    RecyclerView.Adapter<ColorAdapter.Holder>() {

    /**
     * Only one listener is kept, so setting another replaces it. Taps made before any listener is
     * set do nothing.
     */
    private var listener: ((position: Int, color: Int?) -> Unit)? = null

    fun setOnListClickListener(listener: (position: Int, color: Int?) -> Unit) {
        this.listener = listener
    }

    class Holder(val dot: TextView) : RecyclerView.ViewHolder(dot)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = ConvertUtils.dp2px(28f)
        return Holder(TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            gravity = Gravity.CENTER
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val color = colors[position]
        holder.dot.text = if (color == null) "+" else ""
        holder.dot.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // The null picker entry has no colour of its own, so it is drawn light grey behind its
            // "+".
            setColor(color ?: Color.LTGRAY)
        }
        // The position is read at tap time through bindingAdapterPosition, so it reflects any
        // moves since binding. The colour is the one captured when the item was bound.
        holder.dot.setOnClickListener { listener?.invoke(holder.bindingAdapterPosition, color) }
    }

    override fun getItemCount() = colors.size
}
