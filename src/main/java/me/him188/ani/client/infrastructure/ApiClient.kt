package me.him188.ani.client.infrastructure

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * The base of every API: sends a [RequestConfig] to [baseUrl] through [httpClient]. The only
 * authentication scheme is `auth-jwt`, a bearer token set with [setBearerToken]; a request naming
 * it while no token is set goes out without one.
 */
open class ApiClient(
    val baseUrl: String,
    val httpClient: HttpClient,
) {
    /**
     * While this is null, requests naming auth-jwt go out without an Authorization header.
     */
    private var bearerToken: String? = null

    fun setBearerToken(token: String?) {
        bearerToken = token
    }

    /**
     * Sends [body] as it is when it is an [OutgoingContent], such as `EmptyContent`.
     */
    protected suspend fun <T> request(
        requestConfig: RequestConfig<T>,
        body: Any? = null,
        authNames: List<String>,
    ): io.ktor.client.statement.HttpResponse = httpClient.request {
        // The method is matched by name, and HttpMethod.parse accepts any name.
        method = HttpMethod.parse(requestConfig.method.name)
        // trimEnd keeps the join to one slash, so "a/" + "/v1" gives "a/v1". The path must start
        // with '/', or "a" + "v1" gives "av1".
        url(baseUrl.trimEnd('/') + requestConfig.path)
        // A null value list or a null entry adds nothing. Each remaining value is its own
        // parameter, so ids [1, 2] give ids=1&ids=2.
        requestConfig.query.forEach { (name, values) ->
            values?.filterNotNull()?.forEach { parameter(name, it) }
        }
        requestConfig.headers.forEach { (name, value) -> header(name, value) }
        // Copied to a local so the null check and the header use the same token even if
        // setBearerToken runs in between.
        val token = bearerToken
        if ("auth-jwt" in authNames && token != null) header(HttpHeaders.Authorization, "Bearer $token")
        // A body that is not OutgoingContent is not sent. jsonRequest wraps its body in
        // TextContent first.
        if (body is OutgoingContent) setBody(body)
    }

    /**
     * Sends [body] encoded as JSON.
     */
    protected suspend fun <T> jsonRequest(
        requestConfig: RequestConfig<T>,
        body: Any? = null,
        authNames: List<String>,
    ): io.ktor.client.statement.HttpResponse = request(
        requestConfig,
        body?.let { TextContent(JSON.encodeToString(serializer(it.javaClass), it), ContentType.Application.Json) },
        authNames,
    )

    companion object {
        /** Unknown fields in replies are skipped, so a newer server stays readable. */
        val JSON = Json { ignoreUnknownKeys = true }
    }
}
