/*
 * Holds one record row's values; periodname alone is a var that can be reassigned after
 * construction, and only barcodenum and writer may be null.
 */
package org.dalveren.lib.bean

data class BehaviorDownloadRecordRow(
    val barcodenum: String?,
    val customShowCondition: Any,
    val event: Any,
    val keywords: Any,
    val lngId: String,
    var periodname: String,
    val synUpdateType: Any,
    val timestamp: String,
    val titleC: String,
    val type: String,
    val writer: String?,
    val username: Any
)
