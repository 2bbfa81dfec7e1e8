/*
 * Fetches the relations of one subject with an HTTP GET and returns them in a typed response
 * wrapper. Sending is inherited from ApiClient. The single method builds a RequestConfig from the
 * subject id, with an empty body, no query, no headers and no auth names. It passes that config to
 * request and pairs the raw response with type info for AniSubjectRelations.
 */
package me.him188.ani.client.apis

import io.ktor.client.HttpClient
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfo
import me.him188.ani.client.infrastructure.ApiClient
import me.him188.ani.client.infrastructure.HttpResponse
import me.him188.ani.client.infrastructure.RequestConfig
import me.him188.ani.client.infrastructure.RequestMethod
import me.him188.ani.client.infrastructure.TypedBodyProvider
import me.him188.ani.client.models.AniSubjectRelations

open class SubjectRelationsAniApi(baseUrl: kotlin.String, httpClient: HttpClient) : ApiClient(baseUrl = baseUrl, httpClient = httpClient) {

    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    open suspend fun getSubjectRelations(
        subjectId: Long
    ) : HttpResponse<AniSubjectRelations>{

        // Left empty, matching requiresAuthentication = false in the config below.
        val localVariableAuthNames = listOf<String>()

        val localVariableBody = EmptyContent

        val localVariableQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        // The id is substituted into the path template as text, so subjectId 42 gives
        // "/v1/subject-relations/42".
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.GET,
            "/v1/subject-relations/{subjectId}".replace("{"+"subjectId"+"}", subjectId.toString()),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
        )

        val response = request(localVariableConfig, localVariableBody, localVariableAuthNames)
        // typeInfo captures AniSubjectRelations as a concrete type, so the wrapper knows which
        // type the body is read as.
        return HttpResponse(response, TypedBodyProvider(typeInfo<AniSubjectRelations>()))
    }
}
