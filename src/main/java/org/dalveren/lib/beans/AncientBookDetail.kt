/*
 * Holds one record as read-only values; no property is nullable, so every one must be supplied.
 */
package org.dalveren.lib.beans

/**
 * Generated equality and hashing compare all seventeen properties, including iscollect.
 */
data class AncientBookDetail(
    val author_c: String, val barcodenum: String, val bookid: String,
    val classname: String, val coverPic: String, val isbn: String,
    val iscollect: Boolean, val num: String, val pdfsize: Int, val picnums: String,
    val picpackagenum: String, val press: String, val pubdate: Int, val pubdatenote: String,
    val remark_c: String, val section: String, val title_c: String
)
