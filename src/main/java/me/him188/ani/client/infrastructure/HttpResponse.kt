package me.him188.ani.client.infrastructure

import io.ktor.client.statement.bodyAsText
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.serializer

/**
 * A reply of the server; the body is read only when [body] is called.
 */
open class HttpResponse<T>(
    val response: io.ktor.client.statement.HttpResponse,
    val provider: BodyProvider<T>,
) {
    val status: Int get() = response.status.value
    /**
     * Any 2xx status counts as success; the body is not read to decide.
     */
    val success: Boolean get() = response.status.value in 200..299

    /**
     * Each call goes through the provider again; nothing here keeps the decoded value.
     */
    suspend fun body(): T = provider.body(response)
}

interface BodyProvider<T> {
    suspend fun body(response: io.ktor.client.statement.HttpResponse): T
}

/**
 * Decodes the body as JSON of [type]; when its KType is null the class alone decides. A [String]
 * is the text of the body, [Unit] reads nothing and [Any] gives the text with no model decoded.
 */
class TypedBodyProvider<T>(private val type: TypeInfo) : BodyProvider<T> {
    /**
     * The cast is unchecked, so T must match [type] or the caller fails later with a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun body(response: io.ktor.client.statement.HttpResponse): T = when (type.type) {
        Unit::class -> Unit as T
        // Any is returned as raw text, so no model is ever decoded for it.
        String::class, Any::class -> response.bodyAsText() as T
        else -> ApiClient.JSON.decodeFromString(type.kotlinType?.let { serializer(it) } ?: serializer(type.type.java), response.bodyAsText()) as T
    }
}

private class MappedBodyProvider<T, V>(private val provider: BodyProvider<T>, private val block: (T) -> V) : BodyProvider<V> {
    override suspend fun body(response: io.ktor.client.statement.HttpResponse): V = block(provider.body(response))
}

/**
 * [block] runs only when body() is called, and again on every call.
 */
fun <T, V> HttpResponse<T>.map(block: (T) -> V): HttpResponse<V> = HttpResponse(response, MappedBodyProvider(provider, block))
