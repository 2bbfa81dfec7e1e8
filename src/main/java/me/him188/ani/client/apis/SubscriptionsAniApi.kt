/*
 * Calls the server's proxy endpoint to have it request a given URL, and hands back the response
 * body typed as a String. The proxy method builds a GET RequestConfig with an optional url query
 * parameter and no authentication. It sends the config through the inherited request method and
 * then pairs the raw response with a body provider.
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

class SubscriptionsAniApi(baseUrl: String, httpClient: HttpClient) :
    ApiClient(baseUrl, httpClient) {

    /**
     * 通过代理请求指定 URL
     * 
     * @param url 原始 URL
     */
    suspend fun proxy(url: kotlin.String?): HttpResponse<kotlin.String> {
        // No auth scheme is named, which matches requiresAuthentication = false below.
        val localVariableAuthNames = listOf<String>()

        // A GET sends no payload, so Ktor's EmptyContent stands in for the body.
        val localVariableBody = EmptyContent

        val localVariableQuery = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
        // When url is null the query map stays empty, so the request carries no url parameter at
        // all. Otherwise a url of "a/b" becomes the entry "url" → ["a/b"].
        if (url != null) {
            localVariableQuery["url"] = listOf(url.toString())
        }
        val localVariableHeaders = mutableMapOf<String, String>()

        // The path is relative and is resolved against the baseUrl given to ApiClient.
        val response = request(
            RequestConfig<kotlin.Any?>(
                method = RequestMethod.GET,
                path = "/v1/subs/proxy",
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
            ),
            body = localVariableBody,
            authNames = localVariableAuthNames,
        )
        // typeOf may be unavailable at runtime; fall back to the class only
        val type: KType? = try {
            typeOf<kotlin.String>()
        } catch (e: Throwable) {
            null
        }
        // With a null type, TypeInfo holds only String::class, which is enough for this
        // non-generic type.
        val provider: BodyProvider<kotlin.String> = TypedBodyProvider(TypeInfo(kotlin.String::class, type))
        return HttpResponse(response, provider)
    }
    
}
