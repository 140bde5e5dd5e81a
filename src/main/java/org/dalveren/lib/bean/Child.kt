package org.dalveren.lib.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Nested through children, so it can form a tree of any depth; both children and every other field
 * except wfType may be null.
 */
data class Child(
    val cengci: String?,
    val children: List<Child>?,
    val createTime: String?,
    val createTimeBegin: Any?,
    val createTimeEnd: Any?,
    val deleteFlag: Int?,
    val fatherGrade: Any?,
    val grade: Int?,
    val id: Int?,
    val isCheck: Int?,
    val name: String?,
    val pageEnd: String?,
    val pageStart: String?,
    val sortId: Int?,
    val title: String?,
    val wfCls: String?,
    val wfColumn: Int?,
    val wfId: String?,
    val wfType: String
) : MultiItemEntity {
    /**
     * Starts at 0 and is writable, so each item's itemType must be set before it is shown.
     */
    override var itemType: Int = 0

    /**
     * The entry's text; a top-level entry without children is listed only when it has one.
     */
    var content: String? = null
}
