/*
 * Fetches the server's trending items from a single GET endpoint and returns them typed as
 * AniTrends. getTrends builds a RequestConfig with no query, headers, body or authentication. It
 * sends this through the inherited request method and then wraps the raw response with a body
 * provider for AniTrends. Decoding the body depends on AniTrends matching the JSON the endpoint
 * returns.
 */
package me.him188.ani.client.apis

import io.ktor.client.HttpClient
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import me.him188.ani.client.infrastructure.ApiClient
import me.him188.ani.client.infrastructure.BodyProvider
import me.him188.ani.client.infrastructure.HttpResponse
import me.him188.ani.client.infrastructure.RequestConfig
import me.him188.ani.client.infrastructure.RequestMethod
import me.him188.ani.client.infrastructure.TypedBodyProvider
import me.him188.ani.client.models.AniTrends

class TrendsAniApi(baseUrl: String, httpClient: HttpClient) :
    ApiClient(baseUrl, httpClient) {

    /**
     * 获取热门项目
     * 
     */
    suspend fun getTrends(): HttpResponse<AniTrends> {
        val localVariableAuthNames = listOf<String>()

        val localVariableBody = EmptyContent

        // The query and header maps are passed even though they are empty, because RequestConfig
        // takes them as arguments.
        val localVariableQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<String, String>()

        val response = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v1/trends",
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        // typeOf may be unavailable at runtime; fall back to the class only
        val type: KType? = try {
            // If typeOf throws, the catch yields null instead of failing the call.
            typeOf<AniTrends>()
        } catch (e: Throwable) {
            null
        }
        // The provider records AniTrends as the target type, plus the full KType when one was
        // obtained.
        val provider: BodyProvider<AniTrends> = TypedBodyProvider(TypeInfo(AniTrends::class, type))
        return HttpResponse(response, provider)
    }
    
}
