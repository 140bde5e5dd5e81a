/*
 * Holds one topic record whose every property is nullable, so absent values stay null.
 */
package org.dalveren.lib.bean

data class TopicDetail (
    val ID: Int?,
    val ImgFileName: String?,
    val Introduction: String?,
    val SubTitle: String?,
    val TopicsName: String?,
    val VisitsCount: Int?
)
