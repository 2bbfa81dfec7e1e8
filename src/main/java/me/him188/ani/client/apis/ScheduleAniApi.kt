/*
 * Exposes one GET, /v1/schedule/seasons/latest, that returns AniLatestAnimeSchedules through the
 * shared ApiClient base. It builds a RequestConfig with a fixed path and empty maps, sends it
 * through request, and wraps the result in a typed HttpResponse.
 */
package me.him188.ani.client.apis

import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo
import me.him188.ani.client.infrastructure.ApiClient
import me.him188.ani.client.infrastructure.HttpResponse
import me.him188.ani.client.infrastructure.RequestConfig
import me.him188.ani.client.infrastructure.RequestMethod
import me.him188.ani.client.infrastructure.TypedBodyProvider
import me.him188.ani.client.models.AniLatestAnimeSchedules

open class ScheduleAniApi(
    baseUrl: String,
    httpClient: HttpClient,
) : ApiClient(baseUrl, httpClient) {
    open suspend fun getLatestAnimeSeasons(
    ): HttpResponse<AniLatestAnimeSchedules> {

        // An empty auth name list, together with requiresAuthentication = false, sends this call
        // without credentials, unlike the auth-jwt calls elsewhere.
        val localVariableAuthNames = listOf<String>()

        // No payload is sent, so EmptyContent serves as the body.
        val localVariableBody: Any? = io.ktor.client.utils.EmptyContent

        val localVariableQuery = mutableMapOf<kotlin.String, MutableList<kotlin.String>>()

        val localVariableHeaders = mutableMapOf<String, String>()

        val localVariableRequest = request<Any?>(
            RequestConfig(
                method = RequestMethod.GET,
                path = "/v1/schedule/seasons/latest",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )

        // typeInfo ties the response body to AniLatestAnimeSchedules.
        return HttpResponse(localVariableRequest, TypedBodyProvider(typeInfo<AniLatestAnimeSchedules>()))
    }
}
