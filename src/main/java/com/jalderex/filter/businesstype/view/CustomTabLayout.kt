package com.jalderex.filter.businesstype.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Get the tab strip (the layout that holds all the tabs <T:(tabtabtab)> )
        val tabStrip = getChildAt(0) as ViewGroup

        val childCount = tabStrip.childCount
        // Skipped when there are no tabs, which also avoids dividing by zero.
        if (childCount > 0) {
            // Get the start size of the strip
            val start = View.MeasureSpec.getSize(widthMeasureSpec)

            // Divide the size with how many tabs in the layout
            val base = start / childCount
            // For example, 10 px over 3 tabs gives base 3 and remainder 1. The widths are 4, 3 and
            // 3, which add up to 10.
            var remainder = start % childCount

            for (i in 0 until tabStrip.childCount){
                val v = tabStrip.getChildAt(i)

                // equal portion considering the remainder size
                if (remainder > 0) {
                    // The first `remainder` tabs each take one extra pixel so that no width is
                    // lost.
                    v.minimumWidth = base + 1
                    remainder--
                } else {
                    v.minimumWidth = base
                }
            }
        }

        // We are done setting the new widths
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
