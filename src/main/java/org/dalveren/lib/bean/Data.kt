/*
 * Wraps one page of record rows with its page counters and overall total.
 */
package org.dalveren.lib.bean

data class Data(
    val currentPage: Int,
    val pages: Int,
    val rows: List<BehaviorDownloadRecordRow>,
    val total: Int
)
