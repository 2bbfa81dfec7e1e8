package me.him188.ani.client.apis

import io.ktor.client.HttpClient

import me.him188.ani.client.infrastructure.ApiClient

/**
 * Represents the Bangumi OAuth API
 */
open class BangumiOAuthAniApi(baseUrl: String, httpClient: HttpClient) : ApiClient(baseUrl, httpClient)
