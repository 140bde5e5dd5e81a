/*
 * Immutable value holding one article's details, with paired _c and _e variants of title,
 * keywords, media and remarks alongside paging, link and collection fields.
 */
package org.dalveren.lib.bean

/**
 * Every property is non-nullable and has no default, so each must be supplied; beginpage and
 * endpage are strings, while pagecount and years are Int.
 */
data class ArticleDetail(
    val CoverPic: String,
    val GCH: String,
    val HtmlUrl: String,
    val author_e: String,
    val beginpage: String,
    val `class`: String,
    val endpage: String,
    val imburse: String,
    val iscollect: Boolean,
    val keyword_c: String,
    val keyword_e: String,
    val language: Int,
    val linkurl: String,
    val lngCollectIDs: String,
    val lngid: String,
    val media_c: String,
    val media_e: String,
    val num: String,
    val pagecount: Int,
    val periodNum: String,
    val publishDate: String,
    val remark_c: String,
    val rmark_e: String,
    val showorgan_e: String,
    val showorgan: String,
    val showwriter: String,
    val title_c: String,
    val title_e: String,
    val pdfurl: String,
    val range: String,
    val years: Int
)
