/*
 * Sizes each list item from the list's own width, leaving room for offset and spacing.
 * itemDimension computes that size. The default and converted layout params take it as their
 * width, and checkLayoutParams sends any view of a different width through generateLayoutParams.
 */
package ru.yandex.mt.ui.dict

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OffsetLinearLayoutManager(
    context: Context, private val offset: Int, private val spacing: Int
) : LinearLayoutManager(
    context, /* orientation = */ RecyclerView.HORIZONTAL, /* reverseLayout = */ false
) {

    /**
     * Size in pixels of each item
     */
    private val itemDimension: Int
        get() {
            val totalSize =
                if (orientation == RecyclerView.HORIZONTAL) width else height
            val itemsCount = childCount
            val sizeOffset: Int
            // childCount counts the views attached right now, so on a first layout pass it may be
            // 0 or 1, and the single-item rule applies. Example: width 1000, offset 40 and spacing
            // 16 give 944 with several children and 920 with one.
            if (itemsCount > 1) {
                sizeOffset = spacing + offset
            } else {
                sizeOffset = offset * 2
            }
            return totalSize - sizeOffset
        }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return lp.width == itemDimension
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val lp = super.generateDefaultLayoutParams()
        if (orientation == RecyclerView.HORIZONTAL) {
            lp.width = itemDimension
        } else {
            lp.height = itemDimension
        }
        return lp
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val lp = super.generateLayoutParams(p)
        if (orientation == RecyclerView.HORIZONTAL) {
            lp.width = itemDimension
        } else {
            lp.height = itemDimension
        }
        return lp
    }
}
