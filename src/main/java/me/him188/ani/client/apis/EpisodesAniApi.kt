/*
 * Wraps two authenticated episode endpoints as suspend calls on the shared ApiClient base. Each
 * method builds a RequestConfig with its path, empty query and header maps and the "auth-jwt" auth
 * name, then sends it through a base-class helper. The result is wrapped in HttpResponse with a
 * TypedBodyProvider for the expected body type. The only state is the constructor's base URL and
 * HttpClient.
 */
package me.him188.ani.client.apis

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo
import me.him188.ani.client.infrastructure.ApiClient
import me.him188.ani.client.infrastructure.HttpResponse
import me.him188.ani.client.infrastructure.RequestConfig
import me.him188.ani.client.infrastructure.RequestMethod
import me.him188.ani.client.infrastructure.TypedBodyProvider
import me.him188.ani.client.models.AutoSkipRules
import me.him188.ani.client.models.AniReportAutoSkipRequest

open class EpisodesAniApi(
    baseUrl: String,
    httpClient: HttpClient,
) : ApiClient(baseUrl, httpClient) {
    open suspend fun getAutoSkipRules(
        episodeId: Long,
    ): HttpResponse<AutoSkipRules> {

        val localVariableAuthNames = listOf("auth-jwt")

        // A GET carries no payload, so Ktor's EmptyContent is passed as the body.
        val localVariableBody: Any? = io.ktor.client.utils.EmptyContent

        val localVariableQuery = mutableMapOf<kotlin.String, MutableList<kotlin.String>>()

        val localVariableHeaders = mutableMapOf<String, String>()

        // The placeholder is filled by a plain string replace, so episodeId 42 yields
        // /v2/episodes/42/auto-skip.
        val localVariableRequest = request<Any?>(
            RequestConfig(
                method = RequestMethod.GET,
                path = "/v2/episodes/{episodeId}/auto-skip".replace("{episodeId}", episodeId.toString()),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        // typeInfo captures AutoSkipRules so the provider knows which type to read the body as.
        return HttpResponse(localVariableRequest, TypedBodyProvider(typeInfo<AutoSkipRules>()))
    }

    open suspend fun reportAutoSkip(
        episodeId: Long,
        aniReportAutoSkipRequest: AniReportAutoSkipRequest,
    ): HttpResponse<Any> {

        val localVariableAuthNames = listOf("auth-jwt")

        val localVariableBody: Any? = aniReportAutoSkipRequest

        val localVariableQuery = mutableMapOf<kotlin.String, MutableList<kotlin.String>>()

        val localVariableHeaders = mutableMapOf<String, String>()

        // Unlike the GET above, this goes through jsonRequest, with the AniReportAutoSkipRequest
        // object as the body.
        val localVariableRequest = jsonRequest<Any?>(
            RequestConfig(
                method = RequestMethod.POST,
                path = "/v2/episodes/{episodeId}/skip-history".replace("{episodeId}", episodeId.toString()),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = true,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        // The body type is Any, so callers get no specific model back.
        return HttpResponse(localVariableRequest, TypedBodyProvider(typeInfo<Any>()))
    }
}
