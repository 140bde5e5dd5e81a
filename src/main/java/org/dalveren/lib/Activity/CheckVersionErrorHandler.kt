/*
 * A suspend call that takes any Throwable and does nothing with it.
 */
package org.dalveren.lib.Activity

/**
 * 忽略检查软件版本时发生的错误。
 */
internal class CheckVersionErrorHandler {
    suspend fun handle(error: Throwable) {
    }
}
