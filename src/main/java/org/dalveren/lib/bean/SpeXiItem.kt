/*
 * Holds one record's values as an immutable data class; every constructor property is nullable, so
 * an absent value is stored as null instead of stopping construction.
 */
package org.dalveren.lib.bean

/**
 * As a data class, its equals, hashCode, toString and copy use all of these properties; fields
 * typed Any? accept a value of any type, so callers must check the type before using one.
 */
data class SpeXiItem(
    val beginPage: Any?,
    val clazz: String?,
    val coverUrl: String?,
    val createTime: String?,
    val createTimeBegin: Any?,
    val createTimeEnd: Any?,
    val deleteFlag: Int?,
    val endPage: Any?,
    val fullText: String?,
    val huanhang: String?,
    val id: String?,
    val isCheck: Int?,
    val isbn: String?,
    val issn: Any?,
    val jumpPage: String?,
    val keywordC: String?,
    val lngId: String?,
    val mediaC: String?,
    val mediaE: Any?,
    val num: String?,
    val pageCount: Int?,
    val pdfUrl: String?,
    val publisher: String?,
    val remark: Any?,
    val resourceType: Int?,
    val saveTimeBegin: Any?,
    val saveTimeEnd: Any?,
    val showOrgan: Any?,
    val showWriter: String?,
    val skyType: String?,
    val sortId: Int?,
    val sortTime: String?,
    val titleC: String?,
    val topicsId: Int?,
    val tspubDate: String?,
    val typeId: String?,
    val underCarriage: Int?,
    val vol: Any?,
    val wfColumn: Int?,
    val yearId: Int?,
    val years: Int?
)
