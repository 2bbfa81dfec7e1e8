/*
 * Runs a scripted tour of a server's HTTP API. main signs in with an e-mail code, then touches
 * danmaku, collections, subject details, trends, schedule, auto-skip, peer filters, the
 * subscription proxy and a full sync, printing each reply. AniApis builds one client per API area
 * over a shared HttpClient and base URL. Each call that returns fresh tokens is followed by
 * setBearerToken, so all ten clients send the newest access token. The steps run in order inside
 * one runBlocking coroutine.
 */
package me.him188.ani.examples

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import kotlinx.coroutines.runBlocking
import me.him188.ani.client.apis.DanmakuAniApi
import me.him188.ani.client.apis.EpisodesAniApi
import me.him188.ani.client.apis.PeerFilterRuleAniApi
import me.him188.ani.client.apis.ScheduleAniApi
import me.him188.ani.client.apis.SubjectRelationsAniApi
import me.him188.ani.client.apis.SubjectsAniApi
import me.him188.ani.client.apis.SubscriptionsAniApi
import me.him188.ani.client.apis.TrendsAniApi
import me.him188.ani.client.apis.UserAniApi
import me.him188.ani.client.apis.UserAuthenticationAniApi
import me.him188.ani.client.infrastructure.ApiClient
import me.him188.ani.client.models.AniBatchUpdateEpisodeCollectionsRequest
import me.him188.ani.client.models.AniDanmakuInfo
import me.him188.ani.client.models.AniDanmakuLocation
import me.him188.ani.client.models.AniDanmakuPostRequest
import me.him188.ani.client.models.AniEditEmailRequest
import me.him188.ani.client.models.AniEpisodeCollectionTypeUpdate
import me.him188.ani.client.models.AniRefreshTokenRequest
import me.him188.ani.client.models.AniRegisterOrLoginByEmailOtpRequest
import me.him188.ani.client.models.AniReportAutoSkipRequest
import me.him188.ani.client.models.AniSendEmailOtpRequest
import me.him188.ani.client.models.AniSubjectCollectionType
import me.him188.ani.client.models.AniUpdateSubjectCollectionRequest

/** The APIs of one server, sharing the signed-in user's token. */
class AniApis(baseUrl: String, http: HttpClient) {
    val auth = UserAuthenticationAniApi(baseUrl, http)
    val user = UserAniApi(baseUrl, http)
    val danmaku = DanmakuAniApi(baseUrl, http)
    val subjects = SubjectsAniApi(baseUrl, http)
    val relations = SubjectRelationsAniApi(baseUrl, http)
    val trends = TrendsAniApi(baseUrl, http)
    val schedule = ScheduleAniApi(baseUrl, http)
    val episodes = EpisodesAniApi(baseUrl, http)
    val peerFilter = PeerFilterRuleAniApi(baseUrl, http)
    val subscriptions = SubscriptionsAniApi(baseUrl, http)

    /**
     * Each client keeps its own token, so a client left out of this list would keep whatever token
     * it had before.
     */
    fun setBearerToken(token: String?) = listOf<ApiClient>(auth, user, danmaku, subjects, relations, trends, schedule, episodes, peerFilter, subscriptions)
        .forEach { it.setBearerToken(token) }

    /** Sends a code to [email], asks [readCode] for it and signs in; returns the refresh token. */
    suspend fun signIn(email: String, readCode: (String) -> String): String {
        // The reply carries an otpId, which the login request must send together with the code the
        // user types.
        val otp = auth.sendEmailOtp(AniSendEmailOtpRequest(email)).body()
        val response = auth.registerOrLoginByEmailOtp(AniRegisterOrLoginByEmailOtpRequest(otp.otpId, readCode(email))).body()
        // Only the access token goes to the clients; the refresh token is handed back for the
        // caller to trade later.
        setBearerToken(response.tokens.accessToken)
        return response.tokens.refreshToken
    }
}

fun main(args: Array<String>) = runBlocking {
    // error throws IllegalStateException, which ends the run before any request is sent.
    if (args.size !in 2..3) error("Usage: ClientExample <server base URL> <e-mail> [URL for the subscription proxy]")
    // Destructuring reads the first two elements; a third, if given, is used in the proxy step.
    val (baseUrl, email) = args
    val apis = AniApis(baseUrl, HttpClient(CIO))
    // Prints the prompt without a newline, waits for one line of standard input and trims it;
    // readln throws once input has ended.
    val readCode = { address: String -> print("Code sent to $address (see the server's console): "); readln().trim() }

    // 1. Sign in, current user, refresh, edit the e-mail
    val refreshToken = apis.signIn(email, readCode)
    println("Signed in as ${apis.user.getUser().body()}")
    // Trades the refresh token from sign-in for a new token pair; its access token is installed
    // for all later calls.
    val refreshed = apis.auth.refreshToken(AniRefreshTokenRequest(refreshToken)).body()
    apis.setBearerToken(refreshed.tokens.accessToken)
    println("Refreshed tokens for user ${refreshed.userId}")
    // For an address x this gives new.x; a new code is sent there, and editEmail sends that otpId
    // together with the code.
    val newEmail = "new.$email"
    val otp = apis.auth.sendEmailOtp(AniSendEmailOtpRequest(newEmail)).body()
    val edited = apis.auth.editEmail(AniEditEmailRequest(otp.otpId, readCode(newEmail))).body()
    apis.setBearerToken(edited.tokens.accessToken)
    println("E-mail is now ${edited.user.email}")

    // 2. Danmaku
    listOf(1000L to "开始了", 5000L to "好耶", 9000L to "名场面").forEach { (time, text) ->
        apis.danmaku.postDanmaku("1227087", AniDanmakuPostRequest(AniDanmakuInfo(time, 0xFFFFFF, text, AniDanmakuLocation.NORMAL)))
    }
    // Of the three comments posted at 1000, 5000 and 9000, the window from 2000 to 10000 holds
    // 5000 and 9000, and maxCount = 1 limits the reply to one entry.
    println("Danmaku from 2s to 10s, at most 1: ${apis.danmaku.getDanmaku("1227087", maxCount = 1, fromTime = 2000, toTime = 10000).body()}")

    // 3. Subject collections and episodes
    apis.subjects.updateSubjectCollection(400602, AniUpdateSubjectCollectionRequest(AniSubjectCollectionType.DOING))
    // The DOING list and the counts below are read only after both collection writes.
    apis.subjects.updateSubjectCollection(328609, AniUpdateSubjectCollectionRequest(AniSubjectCollectionType.DONE))
    val doing = apis.subjects.getSubjectCollections(0, 10, AniSubjectCollectionType.DOING).body()
    println("Doing (${doing.total}): ${doing.items.map { it.nameCn }}")
    println("Counts: ${apis.subjects.getSubjectCollectionStats().body()}")
    println("Subject 400602 is ${apis.subjects.getSubject(400602).body().collectionType}")
    apis.subjects.deleteSubjectCollection(328609)
    println("After deleting 328609: ${apis.subjects.getSubjectCollectionStats().body()}")
    // Marks episodes 1227087 and 1227088 DONE in one request; the next line reads back the first
    // of them.
    apis.subjects.batchUpdateEpisodeCollections(400602, AniBatchUpdateEpisodeCollectionsRequest(listOf(1227087, 1227088), AniEpisodeCollectionTypeUpdate.DONE))
    println("Episode 1227087: ${apis.subjects.getEpisode(400602, 1227087).body()}")

    // 4. Staff, characters, related subjects, recommendations, relations
    println("Staff: ${apis.subjects.getSubjectStaff(400602).body().map { it.person.nameCn }}")
    // The two character calls differ only in the boolean, and only the second printout reads each
    // character's actors.
    println("Characters: ${apis.subjects.getSubjectCharacters(400602, false).body().map { it.character.nameCn }}")
    println("Characters with actors: ${apis.subjects.getSubjectCharacters(400602, true).body().map { it.character.nameCn to it.character.actors.map { a -> a.nameCn } }}")
    println("Related: ${apis.subjects.getRelatedSubjects(400602).body().map { it.relation to it.nameCn }}")
    println("Recommendations: ${apis.subjects.getSubjectRecommendations(400602, 2).body().map { it.subjectNameCn }}")
    println("Relations of 500001: ${apis.relations.getSubjectRelations(500001).body()}")

    // 5. Trends and schedule
    println("Trends: ${apis.trends.getTrends().body().trendingSubjects.map { it.nameCn }}")
    println("Latest seasons: ${apis.schedule.getLatestAnimeSeasons().body().list.map { it.seasonId to it.list.map { s -> s.name } }}")

    // 6. Auto-skip
    apis.episodes.reportAutoSkip(1227087, AniReportAutoSkipRequest(90_000, 180_000))
    println("Auto-skip rules: ${apis.episodes.getAutoSkipRules(1227087).body()}")

    // 7. Peer filter rules
    println("Peer filter: ${apis.peerFilter.get().body()}")

    // 8. Subscription proxy
    val url = args.getOrNull(2) ?: "$baseUrl/v2/pfrule"
    // Without a third argument the proxy is aimed at the same server: a base URL B gives
    // B/v2/pfrule.
    println("Proxied $url: ${apis.subscriptions.proxy(url).body()}")

    // 9. Bangumi full sync
    apis.subjects.bangumiFullSync()
    println("Bangumi sync: ${apis.subjects.getBangumiFullSyncState().body()}")
}
