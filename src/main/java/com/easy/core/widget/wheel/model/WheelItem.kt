package com.easy.core.widget.wheel.model

import java.io.Serializable

/**
 * 描述：WheelView Item
 */
interface WheelItem : Serializable {
    /**
     * 获取显示的item的名称
     *
     * @return String
     */
    val name: String?
}
