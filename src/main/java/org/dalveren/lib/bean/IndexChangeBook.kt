/*
 * Holds one record's fields as an immutable value object that can be written with Java
 * serialization.
 */
package org.dalveren.lib.bean

import java.io.Serializable

/**
 * Equality, hashCode, toString and copy are generated from every constructor property. No property
 * is nullable. Properties typed Any take any value, but serializing an instance throws
 * NotSerializableException if one holds a non-serializable object.
 */
data class IndexChangeBook(
    val author: String,
    val categoryName: String,
    val checkName: Any,
    val classId: Int,
    val collections: Any,
    val contents: String,
    val contentsReady: Any,
    val createTimeBegin: Any,
    val createTimeEnd: Any,
    val createdate: String,
    val deleteflag: Int,
    val formatTitle: String,
    val hlkEditText: Any,
    val hlkEditUrl: Any,
    val hlkPulishText: Any,
    val hlkPulishUrl: Any,
    val hlkViewText: Any,
    val hlkViewUrl: Any,
    val id: String,
    val intro: String,
    val isCheck: Int,
    val isRecom: Int,
    val keyword: String,
    val lngid: String,
    val mainTitle: String,
    val month: Any,
    val num: String,
    val orderByStr: Any,
    val picpath: String,
    val pushPosition: Any,
    val pushPositionList: Any,
    val pushTime: Any,
    val recomName: Any,
    val sortId: Int,
    val source: String,
    val sourceTime: String,
    val subTitle: String,
    val synUpdateType: Any,
    val typeName: Any,
    val urllink: String,
    val years: Any
) : Serializable
