package org.dalveren.lib.Activity

import app.remote.ApiClients
import org.dalveren.lib.bean.ApiResult
import org.dalveren.lib.bean.LoginResult as TokenBean

/**
 * 创建获取 Token 的 API 调用。
 *
 * @param map 请求参数。
 */
internal class GetTokenByTokenCall(val map: Map<String, String>) {
    /**
     * Each call sends the same map to the login endpoint, so the caller builds all request fields.
     */
    suspend operator fun invoke(): ApiResult<TokenBean> {
        return ApiClients.instance.napiService.login(map)
    }
}
