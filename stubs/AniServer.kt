/*
 * Stand-in for the app's own server, which cannot be had here: a small Ktor server on 127.0.0.1 that
 * answers every endpoint that client/apis calls. It keeps its state in memory and computes its
 * replies from what clients sent and from catalog.json beside it. Signing in is a plain stand-in: the
 * e-mail code is printed on the console instead of mailed. The Bangumi full sync is a plain stand-in
 * that records the request and reports it done.
 */
package me.him188.ani.stubs

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.statuspages.StatusPages
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import me.him188.ani.client.models.AniAniSelfUser
import me.him188.ani.client.models.AniAniTokens
import me.him188.ani.client.models.AniAnimeSchedule
import me.him188.ani.client.models.AniAnimeSeasonId
import me.him188.ani.client.models.AniAuthenticationResponse
import me.him188.ani.client.models.AniBangumiSyncStateEntity
import me.him188.ani.client.models.AniBatchUpdateEpisodeCollectionsRequest
import me.him188.ani.client.models.AniDanmakuGetResponse
import me.him188.ani.client.models.AniDanmakuInfoEntity
import me.him188.ani.client.models.AniDanmakuLocationEntity
import me.him188.ani.client.models.AniDanmakuPostRequest
import me.him188.ani.client.models.AniEditEmailRequest
import me.him188.ani.client.models.AniEpisodeCollection
import me.him188.ani.client.models.AniEpisodeCollectionType
import me.him188.ani.client.models.AniEpisodeCollectionTypeUpdate
import me.him188.ani.client.models.AniLatestAnimeSchedules
import me.him188.ani.client.models.AniLoginResponse
import me.him188.ani.client.models.AniOnAirAnimeInfo
import me.him188.ani.client.models.AniPaginatedResponse
import me.him188.ani.client.models.AniPeerFilterRule
import me.him188.ani.client.models.AniRefreshTokenRequest
import me.him188.ani.client.models.AniRegisterOrLoginByEmailOtpRequest
import me.him188.ani.client.models.AniRelatedCharacter
import me.him188.ani.client.models.AniRelatedPerson
import me.him188.ani.client.models.AniRelatedSubject
import me.him188.ani.client.models.AniReportAutoSkipRequest
import me.him188.ani.client.models.AniSendEmailOtpRequest
import me.him188.ani.client.models.AniSendOptResponse
import me.him188.ani.client.models.AniSubjectCollection
import me.him188.ani.client.models.AniSubjectCollectionCountStats
import me.him188.ani.client.models.AniSubjectCollectionType
import me.him188.ani.client.models.AniSubjectRecommendation
import me.him188.ani.client.models.AniSubjectRelations
import me.him188.ani.client.models.AniTrendingSubject
import me.him188.ani.client.models.AniTrends
import me.him188.ani.client.models.AniUpdateSubjectCollectionRequest
import me.him188.ani.client.models.AutoSkipRule
import me.him188.ani.client.models.AutoSkipRules
import java.time.LocalDate
import java.util.UUID
import kotlin.random.Random

@Serializable
class CatalogRelation(val subjectId: Long, val relation: String)

/** A subject of the catalog with its episodes, staff, characters and related subjects. */
@Serializable
class CatalogSubject(
    val subject: AniSubjectCollection,
    val episodes: List<AniEpisodeCollection>,
    val staff: List<AniRelatedPerson>,
    val characters: List<AniRelatedCharacter>,
    val relations: List<CatalogRelation>,
)

@Serializable
class Catalog(val subjects: List<CatalogSubject>, val peerFilterRule: AniPeerFilterRule)

/** Ends a request with [status]. */
class StatusException(val status: HttpStatusCode, message: String) : Exception(message)

private class Otp(val email: String, val code: String)
private class Skip(val userId: String, val startMillis: Long, val endMillis: Long)
private class Collected(val type: AniSubjectCollectionType, val updated: Long)

/**
 * The server's state. [mail] receives each e-mail address and the code sent to it.
 */
class AniServerState(
    val catalog: Catalog,
    private val mail: (email: String, code: String) -> Unit,
) {
    private val subjects = catalog.subjects.associateBy { it.subject.subjectId }
    private val users = mutableMapOf<String, AniAniSelfUser>()
    private val otps = mutableMapOf<String, Otp>()
    private val accessTokens = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val subjectCollections = mutableMapOf<String, MutableMap<Long, Collected>>()
    private val episodeCollections = mutableMapOf<String, MutableMap<Long, AniEpisodeCollectionType>>()
    private val danmaku = mutableMapOf<String, MutableList<AniDanmakuInfoEntity>>()
    private val skips = mutableMapOf<Long, MutableList<Skip>>()
    private val syncs = mutableMapOf<String, AniBangumiSyncStateEntity>()

    fun subject(id: Long): CatalogSubject = subjects[id] ?: throw StatusException(HttpStatusCode.NotFound, "No subject $id")

    fun userOf(token: String?): String? = token?.let { accessTokens[it] }

    fun sendOtp(request: AniSendEmailOtpRequest): AniSendOptResponse {
        val otpId = UUID.randomUUID().toString()
        val code = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')
        otps[otpId] = Otp(request.email, code)
        mail(request.email, code)
        return AniSendOptResponse(otpId)
    }

    /** The address the code was sent to; a code is good for one use. */
    private fun useOtp(otpId: String, code: String): String {
        val otp = otps[otpId]?.takeIf { it.code == code } ?: throw StatusException(HttpStatusCode.Unauthorized, "Wrong code")
        otps.remove(otpId)
        return otp.email
    }

    private fun signIn(userId: String): AniAuthenticationResponse {
        val tokens = AniAniTokens(UUID.randomUUID().toString(), UUID.randomUUID().toString(), System.currentTimeMillis() + 3_600_000)
        accessTokens[tokens.accessToken] = userId
        refreshTokens[tokens.refreshToken] = userId
        return AniAuthenticationResponse(userId, tokens, users.getValue(userId))
    }

    fun registerOrLogin(request: AniRegisterOrLoginByEmailOtpRequest): AniAuthenticationResponse {
        val email = useOtp(request.otpId, request.otpValue)
        val user = users.values.find { it.email == email }
            ?: AniAniSelfUser("${users.size + 1}", email.substringBefore('@'), email, null, System.currentTimeMillis())
        users[user.id] = user
        return signIn(user.id)
    }

    fun editEmail(userId: String, request: AniEditEmailRequest): AniAuthenticationResponse {
        users[userId] = users.getValue(userId).copy(email = useOtp(request.otpId, request.otpValue))
        return signIn(userId)
    }

    fun refresh(request: AniRefreshTokenRequest): AniLoginResponse {
        val userId = refreshTokens.remove(request.refreshToken) ?: throw StatusException(HttpStatusCode.Unauthorized, "Unknown refresh token")
        return signIn(userId).let { AniLoginResponse(it.userId, it.tokens, it.user) }
    }

    fun user(userId: String) = users.getValue(userId)

    fun postDanmaku(episodeId: String, request: AniDanmakuPostRequest) {
        val info = request.danmakuInfo
        danmaku.getOrPut(episodeId) { mutableListOf() } +=
            AniDanmakuInfoEntity(info.playTime, info.color, info.text, AniDanmakuLocationEntity.valueOf(info.location.name))
    }

    fun getDanmaku(episodeId: String, maxCount: Int?, fromTime: Long?, toTime: Long?) = AniDanmakuGetResponse(
        danmaku[episodeId].orEmpty()
            .filter { it.playTime >= (fromTime ?: Long.MIN_VALUE) && it.playTime <= (toTime ?: Long.MAX_VALUE) }
            .sortedBy { it.playTime }
            .take(maxCount ?: Int.MAX_VALUE),
    )

    /** The catalog subject as [userId] sees it. */
    fun subjectOf(userId: String?, id: Long): AniSubjectCollection {
        val collected = subjectCollections[userId]?.get(id)
        return subject(id).subject.copy(collectionType = collected?.type, lastUpdated = collected?.updated ?: 0)
    }

    fun updateSubjectCollection(userId: String, id: Long, request: AniUpdateSubjectCollectionRequest) {
        subject(id)
        subjectCollections.getOrPut(userId) { mutableMapOf() }[id] = Collected(request.collectionType, System.nanoTime())
    }

    fun deleteSubjectCollection(userId: String, id: Long) {
        subjectCollections[userId]?.remove(id) ?: throw StatusException(HttpStatusCode.NotFound, "Subject $id is not collected")
    }

    /** Most recently updated first. */
    fun subjectCollections(userId: String, offset: Int?, limit: Int?, type: AniSubjectCollectionType?): AniPaginatedResponse {
        val all = subjectCollections[userId].orEmpty().entries
            .filter { type == null || it.value.type == type }
            .sortedByDescending { it.value.updated }
        return AniPaginatedResponse(all.size.toLong(), all.drop(offset ?: 0).take(limit ?: 20).map { subjectOf(userId, it.key) })
    }

    fun countStats(userId: String): AniSubjectCollectionCountStats {
        val counts = subjectCollections[userId].orEmpty().values.groupingBy { it.type }.eachCount()
        fun count(type: AniSubjectCollectionType) = counts[type] ?: 0
        return AniSubjectCollectionCountStats(
            count(AniSubjectCollectionType.WISH), count(AniSubjectCollectionType.DONE), count(AniSubjectCollectionType.DOING),
            count(AniSubjectCollectionType.ON_HOLD), count(AniSubjectCollectionType.DROPPED),
        )
    }

    private fun episode(subjectId: Long, episodeId: Long) = subject(subjectId).episodes.find { it.episodeId == episodeId }
        ?: throw StatusException(HttpStatusCode.NotFound, "No episode $episodeId in subject $subjectId")

    fun episodeOf(userId: String?, subjectId: Long, episodeId: Long): AniEpisodeCollection =
        episode(subjectId, episodeId).copy(collectionType = episodeCollections[userId]?.get(episodeId))

    fun updateEpisodes(userId: String, subjectId: Long, request: AniBatchUpdateEpisodeCollectionsRequest) {
        request.episodeIds.forEach { episode(subjectId, it) }
        val types = episodeCollections.getOrPut(userId) { mutableMapOf() }
        request.episodeIds.forEach { id ->
            when (val type = request.episodeCollectionType) {
                AniEpisodeCollectionTypeUpdate.NOT_COLLECTED -> types.remove(id)
                else -> types[id] = AniEpisodeCollectionType.valueOf(type.name)
            }
        }
    }

    fun relatedSubjects(id: Long) = subject(id).relations.map { relation ->
        val related = subject(relation.subjectId).subject
        AniRelatedSubject(related.subjectId, relation.relation, related.name, related.nameCn, related.imageLarge)
    }

    /** The subjects reached from [id] by following [relation] again and again. */
    private fun chain(id: Long, relation: String): List<AniSubjectCollection> =
        generateSequence(subject(id)) { s -> s.relations.find { it.relation == relation }?.let { subject(it.subjectId) } }
            .drop(1).map { it.subject }.toList()

    /** The main subject of a series is the first season, reached through the prequels. */
    fun relations(id: Long): AniSubjectRelations {
        val main = chain(id, "前传").takeLast(1)
        val sequels = chain(id, "续集")
        return AniSubjectRelations(id, main.map { it.subjectId }, main.map { it.nameCn }, sequels.map { it.subjectId }, sequels.map { it.nameCn })
    }

    /** Other subjects that share tags with [id], those sharing the most first. */
    fun recommendations(id: Long, limit: Int?): List<AniSubjectRecommendation> {
        val tags = subject(id).subject.tags.map { it.name }.toSet()
        return catalog.subjects.map { it.subject }.filter { it.subjectId != id }
            .map { it to it.tags.map { tag -> tag.name }.filter { tag -> tag in tags } }
            .filter { it.second.isNotEmpty() }
            .sortedByDescending { it.second.size }
            .take(limit ?: 10)
            .map { (s, shared) ->
                AniSubjectRecommendation(s.name, s.nameCn, s.imageLarge, "共同标签: ${shared.joinToString()}", s.airingInfo.begin.orEmpty(), s.subjectId)
            }
    }

    /** Subjects by how many collected them: the catalog's counts plus this server's users. */
    fun trends(): AniTrends = AniTrends(
        catalog.subjects.map { it.subject }.sortedByDescending { s ->
            s.collectionStats.run { wish + done + doing + onHold + dropped } + subjectCollections.values.count { s.subjectId in it }
        }.map { AniTrendingSubject(it.subjectId.toInt(), it.nameCn, it.imageLarge) },
    )

    /** The four latest seasons in which a catalog subject began airing, newest first. */
    fun latestSchedules(): AniLatestAnimeSchedules = AniLatestAnimeSchedules(
        catalog.subjects.map { it.subject }.filter { it.airingInfo.begin != null }
            .groupBy { LocalDate.parse(it.airingInfo.begin).run { AniAnimeSeasonId(year, (monthValue - 1) / 3 + 1) } }
            .entries.sortedWith(compareByDescending<Map.Entry<AniAnimeSeasonId, *>> { it.key.year }.thenByDescending { it.key.quarter })
            .take(4)
            .map { (season, list) -> AniAnimeSchedule(season, list.map { AniOnAirAnimeInfo(it.subjectId.toInt(), it.nameCn, it.airingInfo) }) },
    )

    fun reportSkip(userId: String, episodeId: Long, request: AniReportAutoSkipRequest) {
        require(request.endMillis > request.startMillis) { "A skip ends after it starts" }
        skips.getOrPut(episodeId) { mutableListOf() }.apply {
            removeAll { it.userId == userId && it.startMillis / 1000 == request.startMillis / 1000 }
            add(Skip(userId, request.startMillis, request.endMillis))
        }
    }

    /** Skips reported within the same seconds make one rule, the most reported first. */
    fun autoSkipRules(episodeId: Long) = AutoSkipRules(
        skips[episodeId].orEmpty().groupBy { it.startMillis / 1000 to it.endMillis / 1000 }
            .map { (key, list) -> AutoSkipRule(key.first * 1000, key.second * 1000, list.size) }
            .sortedWith(compareByDescending<AutoSkipRule> { it.reports }.thenBy { it.startMillis }),
    )

    fun fullSync(userId: String) {
        val now = System.currentTimeMillis()
        syncs[userId] = AniBangumiSyncStateEntity(true, now, now)
    }

    fun syncState(userId: String) = syncs[userId] ?: AniBangumiSyncStateEntity(false)
}

private val json = Json { encodeDefaults = true }

private suspend inline fun <reified T> ApplicationCall.respondJson(value: T) =
    respondText(json.encodeToString(value), ContentType.Application.Json)

private suspend inline fun <reified T> ApplicationCall.receiveJson(): T = json.decodeFromString(receiveText())

private fun ApplicationCall.longParameter(name: String) =
    parameters[name]?.toLongOrNull() ?: throw StatusException(HttpStatusCode.BadRequest, "$name must be a number")

fun loadCatalog(): Catalog =
    json.decodeFromString(AniServerState::class.java.getResource("/catalog.json")!!.readText())

/**
 * Starts the server on 127.0.0.1 at [port] (0 picks a free one).
 */
fun startAniServer(
    port: Int,
    mail: (email: String, code: String) -> Unit = { email, code -> println("[mail to $email] 验证码: $code") },
): EmbeddedServer<*, *> {
    val state = AniServerState(loadCatalog(), mail)
    val http = HttpClient(io.ktor.client.engine.cio.CIO)
    return embeddedServer(CIO, port = port, host = "127.0.0.1") {
        install(StatusPages) {
            exception<StatusException> { call, e -> call.respondText(e.message.orEmpty(), status = e.status) }
            exception<SerializationException> { call, e -> call.respondText(e.message.orEmpty(), status = HttpStatusCode.BadRequest) }
            exception<IllegalArgumentException> { call, e -> call.respondText(e.message.orEmpty(), status = HttpStatusCode.BadRequest) }
        }
        routing {
            // Every state change and read is one step under this lock.
            fun <T> locked(block: AniServerState.() -> T): T = synchronized(state) { state.block() }
            fun ApplicationCall.userOrNull(): String? =
                request.headers["Authorization"]?.removePrefix("Bearer ")?.let { token -> locked { userOf(token) } }
            fun ApplicationCall.user(): String = userOrNull() ?: throw StatusException(HttpStatusCode.Unauthorized, "Sign in first")

            route("/v2/users/auth/email") {
                post("/otp") { val request = call.receiveJson<AniSendEmailOtpRequest>(); call.respondJson(locked { sendOtp(request) }) }
                post { val request = call.receiveJson<AniRegisterOrLoginByEmailOtpRequest>(); call.respondJson(locked { registerOrLogin(request) }) }
                put { val user = call.user(); val request = call.receiveJson<AniEditEmailRequest>(); call.respondJson(locked { editEmail(user, request) }) }
            }
            post("/v2/users/auth/refresh") { val request = call.receiveJson<AniRefreshTokenRequest>(); call.respondJson(locked { refresh(request) }) }
            get("/v1/me") { val user = call.user(); call.respondJson(locked { user(user) }) }

            route("/v1/danmaku/{episodeId}") {
                get {
                    val p = call.parameters
                    call.respondJson(locked {
                        getDanmaku(p["episodeId"]!!, p["maxCount"]?.toInt(), p["fromTime"]?.toLong(), p["toTime"]?.toLong())
                    })
                }
                post {
                    call.user()
                    val request = call.receiveJson<AniDanmakuPostRequest>()
                    locked { postDanmaku(call.parameters["episodeId"]!!, request) }
                    call.respond(HttpStatusCode.OK)
                }
            }

            get("/v2/episodes/{episodeId}/auto-skip") { call.respondJson(locked { autoSkipRules(call.longParameter("episodeId")) }) }
            post("/v2/episodes/{episodeId}/skip-history") {
                val user = call.user()
                val request = call.receiveJson<AniReportAutoSkipRequest>()
                locked { reportSkip(user, call.longParameter("episodeId"), request) }
                call.respond(HttpStatusCode.OK)
            }

            get("/v2/pfrule") { call.respondJson(state.catalog.peerFilterRule) }
            get("/v1/schedule/seasons/latest") { call.respondJson(locked { latestSchedules() }) }
            get("/v1/trends") { call.respondJson(locked { trends() }) }
            get("/v1/subject-relations/{subjectId}") { call.respondJson(locked { relations(call.longParameter("subjectId")) }) }
            get("/v1/subs/proxy") {
                val url = call.request.queryParameters["url"] ?: throw StatusException(HttpStatusCode.BadRequest, "url is missing")
                call.respondText(http.get(url).bodyAsText())
            }

            route("/v2/subjects") {
                get("/count") { call.respondJson(locked { countStats(call.user()) }) }
                get("/list") {
                    val user = call.user()
                    val q = call.request.queryParameters
                    call.respondJson(locked {
                        subjectCollections(user, q["offset"]?.toInt(), q["limit"]?.toInt(), q["type"]?.let { AniSubjectCollectionType.valueOf(it) })
                    })
                }
                post("/bangumi/full-sync") { val user = call.user(); locked { fullSync(user) }; call.respond(HttpStatusCode.OK) }
                get("/bangumi/full-sync/state") { call.respondJson(locked { syncState(call.user()) }) }
                route("/{subjectId}") {
                    get { call.respondJson(locked { subjectOf(call.userOrNull(), call.longParameter("subjectId")) }) }
                    patch {
                        val user = call.user()
                        val request = call.receiveJson<AniUpdateSubjectCollectionRequest>()
                        locked { updateSubjectCollection(user, call.longParameter("subjectId"), request) }
                        call.respond(HttpStatusCode.OK)
                    }
                    delete { val user = call.user(); locked { deleteSubjectCollection(user, call.longParameter("subjectId")) }; call.respond(HttpStatusCode.OK) }
                    get("/related-subjects") { call.respondJson(locked { relatedSubjects(call.longParameter("subjectId")) }) }
                    get("/staff") { call.respondJson(locked { subject(call.longParameter("subjectId")).staff }) }
                    get("/characters") {
                        val withActors = call.request.queryParameters["withActors"]?.toBooleanStrict() ?: false
                        call.respondJson(locked {
                            subject(call.longParameter("subjectId")).characters.map {
                                if (withActors) it else it.copy(character = it.character.copy(actors = emptyList()))
                            }
                        })
                    }
                    get("/recommendations") {
                        call.respondJson(locked { recommendations(call.longParameter("subjectId"), call.request.queryParameters["limit"]?.toInt()) })
                    }
                    get("/episodes/{episodeId}") {
                        call.respondJson(locked { episodeOf(call.userOrNull(), call.longParameter("subjectId"), call.longParameter("episodeId")) })
                    }
                    patch("/episodes/batchUpdate") {
                        val user = call.user()
                        val request = call.receiveJson<AniBatchUpdateEpisodeCollectionsRequest>()
                        locked { updateEpisodes(user, call.longParameter("subjectId"), request) }
                        call.respond(HttpStatusCode.OK)
                    }
                }
            }
        }
    }.start(wait = false)
}

fun main(args: Array<String>) {
    val port = args.singleOrNull()?.toIntOrNull() ?: error("Usage: AniServer <port>")
    startAniServer(port)
    println("Stand-in server listening on http://127.0.0.1:$port")
    Thread.currentThread().join()
}
