/*
 * Takes any Throwable from a suspend call and returns without acting.
 */
package org.dalveren.lib.Activity

/**
 * 忽略获取专题列表时发生的错误。
 */
internal class GetTopicErrorHandler {
    suspend fun handle(error: Throwable) {
    }
}
