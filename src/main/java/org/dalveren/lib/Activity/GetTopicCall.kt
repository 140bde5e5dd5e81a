/*
 * Stores request parameters; invoking it suspends on napiService.fetchTopics with that map and
 * returns the ApiResult unchanged.
 */
package org.dalveren.lib.Activity

import app.remote.ApiClients
import org.dalveren.lib.bean.ApiResult
import org.dalveren.lib.bean.TopicsListItem

/**
 * 创建获取专题列表的 API 调用。
 *
 * @param map 请求参数。
 */
internal class GetTopicCall(val map: Map<String, String>) {
    suspend operator fun invoke(): ApiResult<ArrayList<TopicsListItem>> {
        return ApiClients.instance.napiService.fetchTopics(map)
    }
}
