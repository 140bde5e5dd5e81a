/*
 * Holds shared string key constants, each value being the literal key text.
 */
package org.dalveren.lib.tools

/**
 * 描述：一些Key
 */
object Keys {
    val SpeXiId = "xi_id"

    val SpeId = "id"

    val type = "type"

    val contents = "contents"

    val TITLE = "title"

}
