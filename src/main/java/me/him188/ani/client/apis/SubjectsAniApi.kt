/*
 * Client for the server's `/v2/subjects` endpoints: subject details, collections, characters,
 * staff, recommendations, episode watch state and Bangumi sync. Each method fills a
 * `RequestConfig` with a path (placeholders replaced by IDs), an optional query map, empty headers
 * and the "auth-jwt" auth name. It then sends it through the inherited `request` (no body) or
 * `jsonRequest` (body object). The raw response is wrapped in `HttpResponse` with a
 * `TypedBodyProvider` that names the type to decode. Endpoints that return lists decode into
 * private single-field wrapper classes and then `map` to the bare list. Calls share no state
 * beyond the base URL and `HttpClient` handed to `ApiClient`.
 */
package me.him188.ani.client.apis

import io.ktor.client.HttpClient
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer
import me.him188.ani.client.infrastructure.ApiClient
import me.him188.ani.client.infrastructure.HttpResponse
import me.him188.ani.client.infrastructure.RequestConfig
import me.him188.ani.client.infrastructure.RequestMethod
import me.him188.ani.client.infrastructure.TypedBodyProvider
import me.him188.ani.client.infrastructure.map
import me.him188.ani.client.models.AniBangumiSyncStateEntity
import me.him188.ani.client.models.AniBatchUpdateEpisodeCollectionsRequest
import me.him188.ani.client.models.AniSubjectCollectionType
import me.him188.ani.client.models.AniEpisodeCollection
import me.him188.ani.client.models.AniPaginatedResponse
import me.him188.ani.client.models.AniRelatedCharacter
import me.him188.ani.client.models.AniRelatedPerson
import me.him188.ani.client.models.AniRelatedSubject
import me.him188.ani.client.models.AniSubjectCollection
import me.him188.ani.client.models.AniSubjectCollectionCountStats
import me.him188.ani.client.models.AniSubjectRecommendation
import me.him188.ani.client.models.AniUpdateSubjectCollectionRequest

/**
 * Every endpoint method is `open` and `suspend`, so a subclass can override any single endpoint,
 * and callers must invoke them from a coroutine.
 */
open class SubjectsAniApi(baseUrl: String, httpClient: HttpClient) : ApiClient(baseUrl, httpClient) {

    // Wraps the list response so it can be decoded with a dedicated serializer
    @Serializable(with = GetRelatedSubjectsResponse.Companion::class)
    private class GetRelatedSubjectsResponse(val value: List<AniRelatedSubject>) {
        /**
         * The companion is the wrapper's serializer. It reuses the list serializer's descriptor
         * and read/write logic, so the wrapper has exactly the serial shape of a bare
         * `List<AniRelatedSubject>`: the response body is read as a plain array, with no enclosing
         * object or `value` key.
         */
        companion object : KSerializer<GetRelatedSubjectsResponse> {
            /**
             * Resolved once when the companion initializes and shared by `serialize` and
             * `deserialize`.
             */
            private val serializer: KSerializer<List<AniRelatedSubject>> = serializer<List<AniRelatedSubject>>()
            override val descriptor: SerialDescriptor = serializer.descriptor
            /**
             * Writes only the inner list, dropping the wrapper, so serializing and deserializing
             * give back the same array form.
             */
            override fun serialize(encoder: Encoder, value: GetRelatedSubjectsResponse) =
                serializer.serialize(encoder, value.value)
            override fun deserialize(decoder: Decoder) = GetRelatedSubjectsResponse(serializer.deserialize(decoder))
        }
    }

    /**
     * 获取关联条目
     */
    open suspend fun getRelatedSubjects(
        subjectId: kotlin.Long
    ) : HttpResponse<List<AniRelatedSubject>> {
        // This auth name is passed to `request` together with `requiresAuthentication = true` in
        // the config below; the same pair appears in every method of this class.
        val localVariableAuthNames = listOf<String>("auth-jwt")

        // GET sends no payload, so the body is Ktor's `EmptyContent` and the plain `request` is
        // used rather than `jsonRequest`.
        val localVariableBody = EmptyContent
        // Left empty because this endpoint takes no query parameters; headers likewise stay empty.
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The `{subjectId}` placeholder is replaced textually with the number's decimal form. For
        // example, subjectId 42 gives "/v2/subjects/42/related-subjects". No range check is made,
        // so -1 gives "/v2/subjects/-1/related-subjects".
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/v2/subjects/{subjectId}/related-subjects".replace("{"+"subjectId"+"}",
                "$subjectId"
            ),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        val response = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The body is decoded as the wrapper type, and `map { it.value }` turns the result into
        // `HttpResponse<List<AniRelatedSubject>>` so callers never see the wrapper.
        return HttpResponse(
            response,
            TypedBodyProvider<GetRelatedSubjectsResponse>(typeInfo<GetRelatedSubjectsResponse>())
        ).map { it.value }
    }

    /**
     * 获取单个条目
     */
    open suspend fun getSubject(
        subjectId: kotlin.Long
    ) : HttpResponse<AniSubjectCollection> {
        val localVariableAuthNames = listOf<String>("auth-jwt")

        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Same path as `updateSubjectCollection` and `deleteSubjectCollection`; only the HTTP
        // method tells the three apart.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/v2/subjects/{subjectId}".replace("{"+"subjectId"+"}",
                "$subjectId"
            ),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        val response = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // Decoded straight into `AniSubjectCollection`, a single object, so no wrapper or `map`
        // step is needed.
        return HttpResponse(response, TypedBodyProvider<AniSubjectCollection>(typeInfo<AniSubjectCollection>()))
    }

    /**
     * Same delegating wrapper as for related subjects, here for the character list; its serial
     * form is the bare array.
     */
    @Serializable(with = GetSubjectCharactersResponse.Companion::class)
    private class GetSubjectCharactersResponse(val value: List<AniRelatedCharacter>) {
        companion object : KSerializer<GetSubjectCharactersResponse> {
            private val serializer: KSerializer<List<AniRelatedCharacter>> = serializer<List<AniRelatedCharacter>>()
            override val descriptor: SerialDescriptor = serializer.descriptor
            override fun serialize(encoder: Encoder, value: GetSubjectCharactersResponse) =
                serializer.serialize(encoder, value.value)
            override fun deserialize(decoder: Decoder) = GetSubjectCharactersResponse(serializer.deserialize(decoder))
        }
    }

    /**
     * 获取条目角色
     */
    open suspend fun getSubjectCharacters(
        subjectId: kotlin.Long,
        withActors: kotlin.Boolean?
    ) : HttpResponse<List<AniRelatedCharacter>> {
        val localVariableAuthNames = listOf<String>("auth-jwt")

        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // When `withActors` is null no key is added and the parameter is left out of the URL.
        // Otherwise the Boolean is written as text, so true becomes "withActors=true". Each map
        // entry holds a one-element list.
        withActors?.apply { localVariableQuery["withActors"] = listOf("$this") }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/v2/subjects/{subjectId}/characters".replace("{"+"subjectId"+"}",
                "$subjectId"
            ),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        val response = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The wrapper decoded here is unwrapped by `map`, so the caller gets the list of
        // `AniRelatedCharacter` directly.
        return HttpResponse(
            response,
            TypedBodyProvider<GetSubjectCharactersResponse>(typeInfo<GetSubjectCharactersResponse>())
        ).map { it.value }
    }

    /**
     * 获取用户收藏统计
     */
    open suspend fun getSubjectCollectionStats(
        
    ) : HttpResponse<AniSubjectCollectionCountStats> {
        val localVariableAuthNames = listOf<String>("auth-jwt")

        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // A fixed path with no placeholder and no query; the request carries no user ID, so which
        // user's counts come back depends only on the authentication that `request` applies.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/v2/subjects/count",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        val response = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        return HttpResponse(
            response,
            TypedBodyProvider<AniSubjectCollectionCountStats>(typeInfo<AniSubjectCollectionCountStats>())
        )
    }

    /**
     * 获取用户收藏的条目列表
     */
    open suspend fun getSubjectCollections(
        offset: kotlin.Int?,
        limit: kotlin.Int?,
        type: AniSubjectCollectionType?
    ) : HttpResponse<AniPaginatedResponse> {
        val localVariableAuthNames = listOf<String>("auth-jwt")

        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // `offset` and `limit` are added only when non-null, as decimal strings, e.g. offset 20
        // and limit 10 give "offset=20&limit=10". Negative or zero values are passed on unchecked.
        offset?.apply { localVariableQuery["offset"] = listOf("$this") }
        limit?.apply { localVariableQuery["limit"] = listOf("$this") }
        // Inside `apply`, `this` and `type` are the same non-null value. The query uses the enum's
        // `value` property rather than its Kotlin name, so the string sent is whatever `value`
        // holds.
        type?.apply { localVariableQuery["type"] = listOf("${type.value}") }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/v2/subjects/list",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        val response = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // `AniPaginatedResponse` is returned whole; paging through results means calling again
        // with a larger `offset`.
        return HttpResponse(response, TypedBodyProvider<AniPaginatedResponse>(typeInfo<AniPaginatedResponse>()))
    }

    /**
     * Delegating wrapper for the recommendation list, built the same way as the other list
     * wrappers in this class.
     */
    @Serializable(with = GetSubjectRecommendationsResponse.Companion::class)
    private class GetSubjectRecommendationsResponse(val value: List<AniSubjectRecommendation>) {
        companion object : KSerializer<GetSubjectRecommendationsResponse> {
            private val serializer: KSerializer<List<AniSubjectRecommendation>> =
                serializer<List<AniSubjectRecommendation>>()
            override val descriptor: SerialDescriptor = serializer.descriptor
            override fun serialize(encoder: Encoder, value: GetSubjectRecommendationsResponse) =
                serializer.serialize(encoder, value.value)
            override fun deserialize(decoder: Decoder) =
                GetSubjectRecommendationsResponse(serializer.deserialize(decoder))
        }
    }

    /**
     * 获取条目推荐
     */
    open suspend fun getSubjectRecommendations(
        subjectId: kotlin.Long,
        limit: kotlin.Int?
    ) : HttpResponse<List<AniSubjectRecommendation>> {
        val localVariableAuthNames = listOf<String>("auth-jwt")

        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // Only `limit` is optional here; when null the server's own default applies because no key
        // is sent.
        limit?.apply { localVariableQuery["limit"] = listOf("$this") }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/v2/subjects/{subjectId}/recommendations".replace("{"+"subjectId"+"}",
                "$subjectId"
            ),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        val response = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // Unwrapped to `List<AniSubjectRecommendation>` through the wrapper's `value`.
        return HttpResponse(
            response,
            TypedBodyProvider<GetSubjectRecommendationsResponse>(typeInfo<GetSubjectRecommendationsResponse>())
        ).map { it.value }
    }

    /**
     * Delegating wrapper for the staff list; serial shape equals `List<AniRelatedPerson>`.
     */
    @Serializable(with = GetSubjectStaffResponse.Companion::class)
    private class GetSubjectStaffResponse(val value: List<AniRelatedPerson>) {
        companion object : KSerializer<GetSubjectStaffResponse> {
            private val serializer: KSerializer<List<AniRelatedPerson>> = serializer<List<AniRelatedPerson>>()
            override val descriptor: SerialDescriptor = serializer.descriptor
            override fun serialize(encoder: Encoder, value: GetSubjectStaffResponse) =
                serializer.serialize(encoder, value.value)
            override fun deserialize(decoder: Decoder) = GetSubjectStaffResponse(serializer.deserialize(decoder))
        }
    }

    /**
     * 获取条目的工作人员
     */
    open suspend fun getSubjectStaff(
        subjectId: kotlin.Long
    ) : HttpResponse<List<AniRelatedPerson>> {
        val localVariableAuthNames = listOf<String>("auth-jwt")

        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/v2/subjects/{subjectId}/staff".replace("{"+"subjectId"+"}",
                "$subjectId"
            ),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        val response = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // Unwrapped to `List<AniRelatedPerson>` through the wrapper's `value`.
        return HttpResponse(
            response,
            TypedBodyProvider<GetSubjectStaffResponse>(typeInfo<GetSubjectStaffResponse>())
        ).map { it.value }
    }

    /**
     * 批量更新剧集观看状态
     */
    open suspend fun batchUpdateEpisodeCollections(
        subjectId: kotlin.Long,
        aniBatchUpdateEpisodeCollectionsRequest: AniBatchUpdateEpisodeCollectionsRequest
    ) : HttpResponse<kotlin.Any> {
        val localVariableAuthNames = listOf<String>("auth-jwt")

        // The request object itself is the body, unlike the GET methods that pass `EmptyContent`.
        val localVariableBody = aniBatchUpdateEpisodeCollectionsRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.PATCH,
            "/v2/subjects/{subjectId}/episodes/batchUpdate".replace("{"+"subjectId"+"}",
                "$subjectId"
            ),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        // `jsonRequest` is used because this PATCH carries a body object, whereas every body-less
        // call here goes through `request`.
        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The result is typed as `kotlin.Any`, so callers get no structured response model for
        // this PATCH.
        return HttpResponse(response, TypedBodyProvider<kotlin.Any>(typeInfo<kotlin.Any>()))
    }

    /**
     * 获取剧集观看状态
     */
    open suspend fun getEpisode(
        subjectId: kotlin.Long,
        episodeId: kotlin.Long
    ) : HttpResponse<AniEpisodeCollection> {
        val localVariableAuthNames = listOf<String>("auth-jwt")

        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The two placeholders are replaced one after the other. For example, subjectId 1 and
        // episodeId 7 give "/v2/subjects/1/episodes/7". The order does not matter because neither
        // decimal number can contain the other placeholder's braces.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/v2/subjects/{subjectId}/episodes/{episodeId}".replace("{"+"subjectId"+"}",
                "$subjectId"
            ).replace("{"+"episodeId"+"}",
                "$episodeId"
            ),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        val response = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        return HttpResponse(response, TypedBodyProvider<AniEpisodeCollection>(typeInfo<AniEpisodeCollection>()))
    }

    /**
     * 更新条目收藏
     */
    open suspend fun updateSubjectCollection(
        subjectId: kotlin.Long,
        aniUpdateSubjectCollectionRequest: AniUpdateSubjectCollectionRequest
    ) : HttpResponse<kotlin.Any> {
        val localVariableAuthNames = listOf<String>("auth-jwt")

        // Sent as the body of a PATCH to the plain subject path, the same path `getSubject` reads.
        val localVariableBody = aniUpdateSubjectCollectionRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.PATCH,
            "/v2/subjects/{subjectId}".replace("{"+"subjectId"+"}",
                "$subjectId"
            ),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        // The body object is handed to `jsonRequest`, as in `batchUpdateEpisodeCollections`.
        val response = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        return HttpResponse(response, TypedBodyProvider<kotlin.Any>(typeInfo<kotlin.Any>()))
    }

    /**
     * 删除条目收藏
     */
    open suspend fun deleteSubjectCollection(
        subjectId: kotlin.Long
    ) : HttpResponse<kotlin.Any> {
        val localVariableAuthNames = listOf<String>("auth-jwt")

        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // DELETE on the subject path with `EmptyContent`, so it goes through `request`, not
        // `jsonRequest`.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.DELETE,
            "/v2/subjects/{subjectId}".replace("{"+"subjectId"+"}",
                "$subjectId"
            ),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        val response = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The response body is typed as `kotlin.Any` like the other write calls.
        return HttpResponse(response, TypedBodyProvider<kotlin.Any>(typeInfo<kotlin.Any>()))
    }

    /**
     * 触发 Bangumi 完全同步
     */
    open suspend fun bangumiFullSync(
        
    ) : HttpResponse<kotlin.Any> {
        val localVariableAuthNames = listOf<String>("auth-jwt")

        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // POST with no body or query; the call only sends the trigger and returns the raw
        // `kotlin.Any` response.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.POST,
            "/v2/subjects/bangumi/full-sync",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        val response = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        return HttpResponse(response, TypedBodyProvider<kotlin.Any>(typeInfo<kotlin.Any>()))
    }

    /**
     * 获取 Bangumi 同步状态
     */
    open suspend fun getBangumiFullSyncState(
        
    ) : HttpResponse<AniBangumiSyncStateEntity> {
        val localVariableAuthNames = listOf<String>("auth-jwt")

        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Reads from the "full-sync/state" path under the same prefix that `bangumiFullSync` posts
        // to; it takes no parameters.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/v2/subjects/bangumi/full-sync/state",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
        )

        val response = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // Decoded directly into `AniBangumiSyncStateEntity`, a single object, so no wrapper or
        // `map` step is used.
        return HttpResponse(
            response,
            TypedBodyProvider<AniBangumiSyncStateEntity>(typeInfo<AniBangumiSyncStateEntity>())
        )
    }

}
