/*
 * Wraps a fixed list in a RecyclerView adapter whose rows are view bindings. bindAdapter finds the
 * binding class's static inflate(LayoutInflater, ViewGroup, boolean) by reflection and builds the
 * adapter around it. It then runs the config block to set the callbacks and installs the adapter
 * on the RecyclerView.
 */
package com.sy.module_social_phobia.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter whose rows are view bindings: onBindView fills a row, onItemClick answers a tap. */
class BindAdapter<T, VB : ViewBinding>(
    private val list: List<T>,
    private val inflate: (LayoutInflater, ViewGroup) -> VB
) : RecyclerView.Adapter<BindAdapter.Holder<VB>>() {
    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    /**
     * Defaults to doing nothing, so rows still bind without a block, and a second onBindView call
     * replaces the first.
     */
    private var bindView: (VB, T, Int) -> Unit = { _, _, _ -> }
    private var itemClick: ((VB, T, Int) -> Unit)? = null
    var layoutManager: RecyclerView.LayoutManager? = null
        private set

    fun onBindView(block: (VB, T, Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (VB, T, Int) -> Unit) {
        itemClick = block
    }

    fun setLayoutManger(manager: RecyclerView.LayoutManager) {
        layoutManager = manager
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        bindView(holder.binding, list[position], position)
        holder.itemView.setOnClickListener {
            // Reads the position at tap time instead of the one captured at bind, so the item
            // matches the row's current place. A row with no adapter position ignores the tap.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) itemClick?.invoke(holder.binding, list[at], at)
        }
    }
}

/** Shows list in this RecyclerView, one VB row per item; keeps the layout manager unless config sets one. */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(list: List<T>, config: BindAdapter<T, VB>.() -> Unit) {
    val inflate = VB::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    // parent is passed so the row gets matching layout params, and false leaves it unattached
    // because the RecyclerView attaches rows itself.
    val adapter = BindAdapter<T, VB>(list) { inflater, parent -> inflate.invoke(null, inflater, parent, false) as VB }.apply(config)
    adapter.layoutManager?.let { layoutManager = it }
    this.adapter = adapter
}
