/*
 * Declares no endpoints; it only passes the base URL and HttpClient on to ApiClient.
 */
package me.him188.ani.client.apis

import io.ktor.client.HttpClient
import me.him188.ani.client.infrastructure.ApiClient

class UpdatesAniApi(baseUrl: String, httpClient: HttpClient) :
    ApiClient(baseUrl, httpClient) {

}
