/*
 * Draws a divider of fixed thickness after each attached RecyclerView child. It is either a line
 * under each item spanning the content width or a strip at each item's right edge spanning the
 * content height. The divider comes from the theme's listDivider drawable, and the second
 * constructor adds a solid-colour paint; when both exist, both are drawn into the same rectangle.
 * getItemOffsets reserves dividerSize below every item, and onDraw picks the drawing routine from
 * the orientation fixed at construction.
 */
package app.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * 用于给 RecycleView Item 设置分割线
 */
class DividerItemDecoration : RecyclerView.ItemDecoration {
    
    private var divider: Drawable? = null
    
    private val orientation: Int
    
    /**
     * Number of trailing attached children left without a divider; both loops subtract it from
     * childCount.
     */
    private var skipCount: Int = 0
    
    private var paint: Paint? = null
    
    /**
     * Thickness in pixels. It sets both the reserved offset and the drawn rectangle, and the
     * drawable's bounds use it instead of the drawable's intrinsic size.
     */
    private var dividerSize = 2
    
    /**
     * use default divider color
     */
    constructor(context: Context, orientation: Int) {
        // Only the two companion constants are accepted, and any other value throws before the
        // theme attribute is read.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw IllegalArgumentException("请输入正确的参数！")
        }
        this.orientation = orientation
        // Reads the theme's listDivider. The result may be null, and in that case only the
        // optional paint draws.
        val array = context.obtainStyledAttributes(ATTRS)
        divider = array.getDrawable(0)
        array.recycle()
    }
    
    /**
     * use customize divider color
     */
    constructor(context: Context, orientation: Int, dividerSize: Int, @ColorInt color: Int) : this(context, orientation) {
        this.dividerSize = dividerSize
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint!!.color = color
        paint!!.style = Paint.Style.FILL
    }
    
    /**
     * draw horizontal divider
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        // The line spans the parent's content width, from the left padding to the measured width
        // minus the right padding, whatever the child's own width is.
        val right = parent.measuredWidth - parent.paddingRight
        val childCount = parent.childCount - skipCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + dividerSize
            if (divider != null) {
                divider!!.setBounds(left, top, right, bottom)
                divider!!.draw(canvas)
            }
            if (paint != null) {
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint!!)
            }
        }
    }
    
    /**
     * draw vertical divider
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.measuredHeight - parent.paddingBottom
        val childSize = parent.childCount - skipCount
        for (i in 0 until childSize) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.right + params.rightMargin
            val right = left + dividerSize
            if (divider != null) {
                divider!!.setBounds(left, top, right, bottom)
                divider!!.draw(canvas)
            }
            if (paint != null) {
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint!!)
            }
        }
    }
    
    /**
     * set item offsets
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Kotlin's indexed set calls Rect.set(0, 0, 0, dividerSize), so only a bottom offset is
        // reserved, in either orientation.
        outRect[0, 0, 0] = dividerSize
    }
    
    /**
     * draw divider
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (orientation == VERTICAL_LIST) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }
    
    companion object {
        private const val HORIZONTAL_LIST = 0
        private const val VERTICAL_LIST = 1
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
