/*
 * Wraps two danmaku endpoints for one episode as suspend calls over the shared ApiClient. Each
 * method builds a RequestConfig with the episode id put into the path, sends it through the base
 * class, and wraps the raw Ktor response in a typed HttpResponse. The fetch sends no body and
 * needs no authentication. The post sends a JSON body under the "auth-jwt" scheme and requires
 * authentication.
 */
package me.him188.ani.client.apis

import io.ktor.client.HttpClient
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.TypeInfo

import kotlin.reflect.typeOf

import me.him188.ani.client.infrastructure.ApiClient
import me.him188.ani.client.infrastructure.HttpResponse
import me.him188.ani.client.infrastructure.RequestConfig
import me.him188.ani.client.infrastructure.RequestMethod
import me.him188.ani.client.infrastructure.TypedBodyProvider
import me.him188.ani.client.models.AniDanmakuGetResponse
import me.him188.ani.client.models.AniDanmakuPostRequest

/**
 * Represents the API for fetching and sending danmakus
 */
open class DanmakuAniApi(baseUrl: String, httpClient: HttpClient) : ApiClient(baseUrl, httpClient) {

    /**
     * 获取弹幕
     * @param episodeId 剧集 id
     * @return [AniDanmakuGetResponse]
     */
    open suspend fun getDanmaku(
        episodeId: String, maxCount: Int? = null, fromTime: Long? = null, toTime: Long? = null,
    ): HttpResponse<AniDanmakuGetResponse> {
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        // Only non-null filters become query parameters, each as a one-element list of its text
        // form. For example, maxCount = 50 with both times null yields only maxCount=50.
        if (maxCount != null) localVariableQuery["maxCount"] = listOf("$maxCount")
        if (fromTime != null) localVariableQuery["fromTime"] = listOf("$fromTime")
        if (toTime != null) localVariableQuery["toTime"] = listOf("$toTime")
        val localVariableHeaders = mutableMapOf<String, String>()
        // The episodeId is spliced into the path template by plain text replacement, so "12" gives
        // /v1/danmaku/12.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/v1/danmaku/{episodeId}".replace("{" + "episodeId" + "}", "$episodeId"),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false,
        )
        // This uses plain request with EmptyContent and an empty auth-name list, because a GET
        // carries no body.
        val response: io.ktor.client.statement.HttpResponse =
            request(localVariableConfig, localVariableBody, localVariableAuthNames)
        // The KType may be unavailable on some targets, so fall back to the class alone
        val type = try {
            typeOf<AniDanmakuGetResponse>()
        } catch (e: Throwable) {
            null
        }
        // The body is not read here; it is wrapped with its class and, when available, its KType,
        // so it can be decoded as AniDanmakuGetResponse.
        return HttpResponse(
            response,
            TypedBodyProvider<AniDanmakuGetResponse>(TypeInfo(AniDanmakuGetResponse::class, type)),
        )
    }

    /**
     * 发送弹幕
     * @param episodeId 剧集 id
     * @param aniDanmakuPostRequest 弹幕内容
     * @return [Unit]
     */
    open suspend fun postDanmaku(
        episodeId: String,
        aniDanmakuPostRequest: AniDanmakuPostRequest,
    ): HttpResponse<Unit> {
        // The "auth-jwt" scheme name goes to the base class together with requiresAuthentication =
        // true below.
        val localVariableAuthNames = listOf("auth-jwt")
        val localVariableBody = aniDanmakuPostRequest
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v1/danmaku/{episodeId}".replace("{" + "episodeId" + "}", "$episodeId"),
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = true,
        )
        // jsonRequest sends the post request object as the body, unlike the GET, which uses
        // request with empty content.
        val response: io.ktor.client.statement.HttpResponse =
            jsonRequest(localVariableConfig, localVariableBody, localVariableAuthNames)
        // The KType may be unavailable on some targets, so fall back to the class alone
        val type = try {
            typeOf<Unit>()
        } catch (e: Throwable) {
            null
        }
        // The body type is Unit because this call returns no model.
        return HttpResponse(
            response,
            TypedBodyProvider<Unit>(TypeInfo(Unit::class, type)),
        )
    }
}
