// Stand-in for XBanner (com.stx.xhb.androidx), which no reachable registry serves: a ViewPager of
// picture pages that swipe, each loaded by the caller's loadImage adapter and reporting its clicks.
package com.stx.xhb.androidx

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Shows each model as a centre-cropped ImageView page in a ViewPager. setBannerData installs a
 * fresh adapter, and loadImage re-notifies it; POSITION_NONE makes each change rebuild every page,
 * calling the loader and wiring the click listener per page.
 */
class XBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun interface XBannerAdapter {
        fun loadBanner(banner: XBanner, model: Any, view: View, position: Int)
    }

    fun interface OnItemClickListener {
        fun onItemClick(banner: XBanner, model: Any, view: View, position: Int)
    }

    val viewPager = ViewPager(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var data: List<Any> = emptyList()
    private var loader: XBannerAdapter? = null
    private var clickListener: OnItemClickListener? = null

    fun setBannerData(models: List<Any>) {
        data = ArrayList(models)
        viewPager.adapter = Pages()
    }

    fun loadImage(adapter: XBannerAdapter) {
        loader = adapter
        viewPager.adapter?.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }

    private inner class Pages : PagerAdapter() {
        override fun getCount() = data.size

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun getItemPosition(item: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            page.setOnClickListener { clickListener?.onItemClick(this@XBanner, data[position], page, position) }
            container.addView(page)
            loader?.loadBanner(this@XBanner, data[position], page, position)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
