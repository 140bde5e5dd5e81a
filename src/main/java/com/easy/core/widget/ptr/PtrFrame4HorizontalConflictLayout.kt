/*
 * Lets a pull-to-refresh frame work inside a horizontally scrolling parent by deciding, on each
 * touch, whether the parent may take over the gesture. A touch starts with the parent blocked. A
 * mostly vertical move keeps it blocked, and a mostly sideways move wider than maxX releases it.
 * Lifting or cancelling the touch also releases it.
 */
package com.easy.core.widget.ptr

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.math.abs
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout

/**
 * 解决交天滑动的事件冲突的 PtrFrameLayout
 */
class PtrFrame4HorizontalConflictLayout : PtrClassicFrameLayout {
    /**
     * Pixels a sideways drag must exceed, measured from the down point, before the parent may
     * intercept.
     */
    var maxX = 110

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    var startX = 0
    var startY = 0

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                val disX = abs(endX - startX)
                val disY = abs(endY - startY)
                //  侧滑
                if (disX > disY) {
                    // Example: a touch goes down at (0,0) and moves to (120,30). disX 120 beats
                    // disY 30 and is above 110, so the parent is released. A move to (100,30)
                    // leaves the parent blocked.
                    if (disX > maxX) parent.requestDisallowInterceptTouchEvent(false)
                } else {//上下滑动
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
