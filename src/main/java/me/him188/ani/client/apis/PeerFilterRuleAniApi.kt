/*
 * Exposes one authenticated GET, /v2/pfrule, that fetches an AniPeerFilterRule through the shared
 * ApiClient base. The method builds a RequestConfig, passes it to request, and wraps the result in
 * a typed HttpResponse.
 */
package me.him188.ani.client.apis

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo
import me.him188.ani.client.infrastructure.ApiClient
import me.him188.ani.client.infrastructure.HttpResponse
import me.him188.ani.client.infrastructure.RequestConfig
import me.him188.ani.client.infrastructure.RequestMethod
import me.him188.ani.client.infrastructure.TypedBodyProvider
import me.him188.ani.client.models.AniPeerFilterRule

open class PeerFilterRuleAniApi(
    baseUrl: String,
    httpClient: HttpClient,
) : ApiClient(baseUrl, httpClient) {
    /**
     * Takes no arguments, because the path is fixed and the query and header maps stay empty.
     */
    open suspend fun get(
    ): HttpResponse<AniPeerFilterRule> {

        // "auth-jwt" is the only listed auth name, paired with requiresAuthentication = true.
        val localVariableAuthNames = listOf("auth-jwt")

        val localVariableBody: Any? = io.ktor.client.utils.EmptyContent

        val localVariableQuery = mutableMapOf<kotlin.String, MutableList<kotlin.String>>()

        val localVariableHeaders = mutableMapOf<String, String>()

        val localVariableRequest = request<Any?>(
            RequestConfig(
                method = RequestMethod.GET,
                path = "/v2/pfrule",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        // The provider is typed to AniPeerFilterRule.
        return HttpResponse(localVariableRequest, TypedBodyProvider(typeInfo<AniPeerFilterRule>()))
    }
}
