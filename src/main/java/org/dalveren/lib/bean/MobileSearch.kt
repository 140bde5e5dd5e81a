/*
 * Holds one page of results; its rows list is a mutable ArrayList.
 */
package org.dalveren.lib.bean

data class MobileSearch(
    val currentPage: Int,
    val pages: Int,
    val rows: ArrayList<ModifiedInfoRows>,
    val total: Int
)
