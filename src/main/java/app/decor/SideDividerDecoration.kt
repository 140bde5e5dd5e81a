/*
 * Draws coloured strips on any of the four sides of each RecyclerView child and reserves matching
 * space around each item. Subclasses supply a SideConfig for each adapter position through
 * getConfig. getItemOffsets turns each enabled side's size into an inset, and onDraw walks the
 * attached children and paints each enabled side with one shared paint. A side's start and end
 * values either inset the strip along its length or, when not positive, stretch it by the strip
 * size past that end so neighbouring strips meet at the corners.
 */
package app.decor

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 分割线
 */
abstract class SideDividerDecoration : RecyclerView.ItemDecoration() {
    
    /**
     * The four draw helpers share this paint and overwrite its colour before each rectangle, so
     * drawing depends on the single-threaded draw pass.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    
    init {
        paint.style = Paint.Style.FILL
    }
    
    private fun drawBottom(view: View, canvas: Canvas, @Suppress("UNUSED_PARAMETER") parent: RecyclerView, @ColorInt color: Int, size: Int, start: Int, end: Int) {
        // A positive start insets the strip's left end. Otherwise the strip reaches size pixels
        // further left to cover the corner. Example: view.left 10, leftMargin 2, start 0 and size
        // 4 give startX 10 - 2 - 4 = 4.
        val left = (if (start > 0) start else -size).toFloat()
        val right = (if (end > 0) -end else size).toFloat()
        val params = view.layoutParams as RecyclerView.LayoutParams
        val startX = view.left - params.leftMargin + left
        val endX = view.right + params.rightMargin + right
        // The strip sits just below the bottom margin, inside the space that getItemOffsets
        // reserves for the bottom side.
        val startY = view.bottom + params.bottomMargin
        val endY = startY + size
        paint.color = color
        canvas.drawRect(startX, startY.toFloat(), endX, endY.toFloat(), paint)
    }
    
    private fun drawLeft(view: View, canvas: Canvas, @Suppress("UNUSED_PARAMETER") parent: RecyclerView, @ColorInt color: Int, size: Int, start: Int, end: Int) {
        val top = (if (start > 0) start else -size).toFloat()
        val bottom = (if (end > 0) -end else size).toFloat()
        val params = view.layoutParams as RecyclerView.LayoutParams
        val startY = view.top - params.topMargin + top
        val endY = view.bottom + params.bottomMargin + bottom
        // The strip ends at the outer edge of the left margin and extends size pixels outward into
        // the left offset.
        val endX = view.left - params.leftMargin
        val startX = endX - size
        paint.color = color
        canvas.drawRect(startX.toFloat(), startY, endX.toFloat(), endY, paint)
    }
    
    private fun drawRight(view: View, canvas: Canvas, @Suppress("UNUSED_PARAMETER") parent: RecyclerView, @ColorInt color: Int, size: Int, start: Int, end: Int) {
        val top = (if (start > 0) start else -size).toFloat()
        val bottom = (if (end > 0) -end else size).toFloat()
        val params = view.layoutParams as RecyclerView.LayoutParams
        val startY = view.top - params.topMargin + top
        val endY = view.bottom + params.bottomMargin + bottom
        val startX = view.right + params.rightMargin
        val endX = startX + size
        paint.color = color
        canvas.drawRect(startX.toFloat(), startY, endX.toFloat(), endY, paint)
    }
    
    private fun drawTop(view: View, canvas: Canvas, @Suppress("UNUSED_PARAMETER") parent: RecyclerView, @ColorInt color: Int, size: Int, start: Int, end: Int) {
        val left = (if (start > 0) start else -size).toFloat()
        val right = (if (end > 0) -end else size).toFloat()
        val params = view.layoutParams as RecyclerView.LayoutParams
        val startX = view.left - params.leftMargin + left
        val endX = view.right + params.rightMargin + right
        val endY = view.top - params.topMargin
        val startY = endY - size
        paint.color = color
        canvas.drawRect(startX, startY.toFloat(), endX, endY.toFloat(), paint)
    }
    
    /**
     * 设置离四边的偏移值，这样就在视觉上就会有一个间隔的感觉
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, @Suppress("UNUSED_PARAMETER") state: RecyclerView.State) {
        // The position can be RecyclerView.NO_POSITION for a view that is being removed, and
        // getConfig receives it unchanged.
        val viewPosition = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        // When getConfig returns null, the offsets come from a ConfigBuilder default, while onDraw
        // paints nothing for that item.
        val config: SideConfig = getConfig(parent, viewPosition) ?: ConfigBuilder().build()
        val left = config.left()
        val top = config.top()
        val right = config.right()
        val bottom = config.bottom()
        // Fractional sizes are truncated toward zero by toInt, and disabled sides reserve no
        // space.
        val l = if (left.isEnabled) left.size().toInt() else 0
        val t = if (top.isEnabled) top.size().toInt() else 0
        val r = if (right.isEnabled) right.size().toInt() else 0
        val b = if (bottom.isEnabled) bottom.size().toInt() else 0
        outRect.set(l, t, r, b)
    }
    
    /**
     * 这里就是绘制内容了
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, @Suppress("UNUSED_PARAMETER") state: RecyclerView.State) {
        // Only attached children are visited, and because this is onDraw the strips are painted
        // beneath the children.
        val childSize = parent.childCount
        for (i in 0 until childSize) {
            val child = parent.getChildAt(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val viewPosition = lp.viewAdapterPosition
            val config = getConfig(parent, viewPosition)
            // Sides are painted in the order left, top, right, bottom, so where extended strips
            // overlap at a corner, the colour of the later side shows.
            if (config != null) {
                val left = config.left()
                if (left.isEnabled) {
                    drawLeft(child, c, parent, left.color(), left.size().toInt(), left.start().toInt(), left.end().toInt())
                }
            }
            if (config != null) {
                val top = config.top()
                if (top.isEnabled) {
                    drawTop(child, c, parent, top.color(), top.size().toInt(), top.start().toInt(), top.end().toInt())
                }
            }
            if (config != null) {
                val right = config.right()
                if (right.isEnabled) {
                    drawRight(child, c, parent, right.color(), right.size().toInt(),  right.start().toInt(), right.end().toInt())
                }
            }
            if (config != null) {
                val bottom = config.bottom()
                if (bottom.isEnabled) {
                    drawBottom(child, c, parent, bottom.color(), bottom.size().toInt(), bottom.start().toInt(), bottom.end().toInt())
                }
            }
        }
    }
    
    /**
     * 获取不同位置下的分割线样式
     * @param position  当前 item 的位置，通过此位置可以进行判断每一个位置或者每一个范围的样式
     * @return  返回每一个四个方位的样式配置
     */
    abstract fun getConfig(parent: RecyclerView, position: Int): SideConfig?
}
