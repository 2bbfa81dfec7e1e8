package me.him188.ani.client.infrastructure

/**
 * The HTTP methods the APIs use.
 */
enum class RequestMethod {
    /**
     * These are the only verbs a RequestConfig can carry.
     */
    GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT
}

/**
 * One request of an API: [path] is relative to the client's base URL. A query entry with a null
 * list, or a null value in its list, is left out.
 */
data class RequestConfig<T>(
    val method: RequestMethod,
    val path: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val query: Map<String, List<String?>?> = mapOf(),
    val requiresAuthentication: Boolean,
)
