/*
 * Holds one book's record as a flat set of constructor properties, mostly read-only strings, ints
 * and untyped Any values, plus a mutable subscriber type and a mutable list of CatalogueNode
 * entries. As a data class, it derives equality, hashing, toString, copy and component functions
 * from every one of these properties. Implementing Serializable lets instances go through Java
 * serialization.
 */
package org.dalveren.lib.bean

import java.io.Serializable

/**
 * Only Netherlands and subscriberType have defaults, so every other argument must be supplied, and
 * with this many parameters named arguments keep values out of the wrong slot. Because
 * subscriberType and fbcList are var and feed into hashCode, changing either one after an instance
 * is stored in a hash-based set, or used as a map key, leaves that entry unreachable. Java
 * serialization of an instance succeeds only when every object held in the Any properties and in
 * fbcList is itself serializable.
 */
data class ForeignBooks(val academicGroup: Any,
                        val allFileLayout: String,
                        val allFileSize: String,
                        val bookName: String,
                        val bookSeries: String,
                        val ccAgreement: String,
                        val contentIntroducer: Any,
                        val createDate: String,
                        val deleteFlag: Int,
                        val displayCatalogue: Int,
                        val doi: String,
                        val eisbn: String,
                        val edition: String,
                        val editor: String,
                        val fileSize: Any,
                        val firstMiddleName: String,
                        val firstMiddleNum: String,
                        val folioColumn: String,
                        val foreignLanguage: Any,
                        val id: String,
                        val ids: Any,
                        val impower: String,
                        val impression: Any,
                        val isPublish: Int,
                        val isbn: String,
                        val jungleName: Any,
                        val keyword: String,
                        val language: String,
                        val languageName: Any,
                        val letter: String,
                        val list: Any,
                        val Netherlands: String? = "",
                        val middleGroupName: String,
                        val middleGroupNum: String,
                        val numberWords: String,
                        val pISBN: String,
                        val pageNo: Any,
                        val pageSize: Any,
                        val pdfName: String,
                        val picpath: String,
                        val press: String,
                        val printType: Any,
                        val publishArea: String,
                        val publishDate: Any,
                        val publishNewYears: String,
                        val releaseTime: Any,
                        val seriesNum: String,
                        val sortId: Int,
                        val subtitle: String,
                        val synopsis: String,
                        val title: Any,
                        val translator: Any,
                        val type: Any,
                        val urlLink: String,
                        val writer: String,
                        val writerIntroducer: Any,
                        val cataloguePress: String?,
                        var subscriberType: Int = 0,
                        var fbcList: ArrayList<CatalogueNode>) : Serializable
