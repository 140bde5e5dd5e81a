/*
 * Wraps a download-record response: a status code, a Data payload and two boolean flags.
 */
package org.dalveren.lib.bean

data class BehaviorDownloadRecord(
    val code: Int,
    val `data`: Data,
    val result: Boolean,
    val succee: Boolean
)
