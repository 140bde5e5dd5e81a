/*
 * Both id and title are nullable, so every reader must handle null.
 */
package org.dalveren.lib.bean

data class SpeTabItem(
    val id: Int?,
    val title: String?
)
