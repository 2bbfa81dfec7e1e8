package me.him188.ani.stubs

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import kotlinx.coroutines.runBlocking
import me.him188.ani.client.models.AniBatchUpdateEpisodeCollectionsRequest
import me.him188.ani.client.models.AniDanmakuInfo
import me.him188.ani.client.models.AniDanmakuLocation
import me.him188.ani.client.models.AniDanmakuPostRequest
import me.him188.ani.client.models.AniEditEmailRequest
import me.him188.ani.client.models.AniEpisodeCollectionType
import me.him188.ani.client.models.AniEpisodeCollectionTypeUpdate
import me.him188.ani.client.models.AniRefreshTokenRequest
import me.him188.ani.client.models.AniRegisterOrLoginByEmailOtpRequest
import me.him188.ani.client.models.AniReportAutoSkipRequest
import me.him188.ani.client.models.AniSendEmailOtpRequest
import me.him188.ani.client.models.AniSubjectCollectionType
import me.him188.ani.client.models.AniUpdateSubjectCollectionRequest
import me.him188.ani.client.models.AutoSkipRule
import me.him188.ani.examples.AniApis
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class StandInServerTest {
    companion object {
        private val codes = mutableMapOf<String, String>()
        private lateinit var server: EmbeddedServer<*, *>
        private lateinit var baseUrl: String

        @JvmStatic
        @BeforeAll
        fun start() {
            server = startAniServer(0) { email, code -> synchronized(codes) { codes[email] = code } }
            baseUrl = "http://127.0.0.1:${runBlocking { server.engine.resolvedConnectors().first().port }}"
        }

        @JvmStatic
        @AfterAll
        fun stop() = server.stop()
    }

    private val apis = AniApis(baseUrl, HttpClient(CIO))
    private val readCode = { email: String -> synchronized(codes) { codes.getValue(email) } }
    private fun test(signIn: String? = null, block: suspend AniApis.() -> Unit) = runBlocking {
        if (signIn != null) apis.signIn(signIn, readCode)
        apis.block()
    }

    @Test
    fun `sign in, current user, refresh and edit the e-mail`() = test {
        val refreshToken = signIn("a@example.com", readCode)
        assertEquals("a@example.com", user.getUser().body().email)
        val refreshed = auth.refreshToken(AniRefreshTokenRequest(refreshToken)).body()
        setBearerToken(refreshed.tokens.accessToken)
        assertEquals(401, auth.refreshToken(AniRefreshTokenRequest(refreshToken)).status)
        val otp = auth.sendEmailOtp(AniSendEmailOtpRequest("b@example.com")).body()
        assertEquals("b@example.com", auth.editEmail(AniEditEmailRequest(otp.otpId, readCode("b@example.com"))).body().user.email)
        assertEquals(refreshed.userId, user.getUser().body().id)
    }

    @Test
    fun `a wrong code, a used code and a missing token are refused`() = test {
        val otp = auth.sendEmailOtp(AniSendEmailOtpRequest("c@example.com")).body()
        val wrong = if (readCode("c@example.com") == "000000") "111111" else "000000"
        assertEquals(401, auth.registerOrLoginByEmailOtp(AniRegisterOrLoginByEmailOtpRequest(otp.otpId, wrong)).status)
        assertTrue(auth.registerOrLoginByEmailOtp(AniRegisterOrLoginByEmailOtpRequest(otp.otpId, readCode("c@example.com"))).success)
        assertEquals(401, auth.registerOrLoginByEmailOtp(AniRegisterOrLoginByEmailOtpRequest(otp.otpId, readCode("c@example.com"))).status)
        assertEquals(401, user.getUser().status)
        assertEquals(401, subjects.getSubjectCollectionStats().status)
        assertEquals(401, danmaku.postDanmaku("1", AniDanmakuPostRequest(AniDanmakuInfo(0, 0, "", AniDanmakuLocation.TOP))).status)
    }

    @Test
    fun `danmaku are posted and read back within the time range`() = test("d@example.com") {
        listOf(3000L, 1000L, 2000L, 9000L).forEach {
            danmaku.postDanmaku("77", AniDanmakuPostRequest(AniDanmakuInfo(it, 1, "t$it", AniDanmakuLocation.BOTTOM)))
        }
        assertEquals(listOf(2000L, 3000L), danmaku.getDanmaku("77", maxCount = 2, fromTime = 1500, toTime = 8000).body().danmakuList.map { it.playTime })
        assertEquals(4, danmaku.getDanmaku("77").body().danmakuList.size)
    }

    @Test
    fun `subject and episode collections`() = test("e@example.com") {
        subjects.updateSubjectCollection(400602, AniUpdateSubjectCollectionRequest(AniSubjectCollectionType.DOING))
        subjects.updateSubjectCollection(395378, AniUpdateSubjectCollectionRequest(AniSubjectCollectionType.DOING))
        subjects.updateSubjectCollection(328609, AniUpdateSubjectCollectionRequest(AniSubjectCollectionType.DONE))
        val page = subjects.getSubjectCollections(1, 1, AniSubjectCollectionType.DOING).body()
        assertEquals(2L to listOf(400602L), page.total to page.items.map { it.subjectId })
        assertEquals(listOf(2, 1), subjects.getSubjectCollectionStats().body().run { listOf(doing, done) })
        assertEquals(AniSubjectCollectionType.DONE, subjects.getSubject(328609).body().collectionType)
        subjects.deleteSubjectCollection(328609)
        assertNull(subjects.getSubject(328609).body().collectionType)
        assertEquals(404, subjects.deleteSubjectCollection(328609).status)

        subjects.batchUpdateEpisodeCollections(400602, AniBatchUpdateEpisodeCollectionsRequest(listOf(1227087, 1227088), AniEpisodeCollectionTypeUpdate.DONE))
        subjects.batchUpdateEpisodeCollections(400602, AniBatchUpdateEpisodeCollectionsRequest(listOf(1227088), AniEpisodeCollectionTypeUpdate.NOT_COLLECTED))
        assertEquals(AniEpisodeCollectionType.DONE, subjects.getEpisode(400602, 1227087).body().collectionType)
        assertNull(subjects.getEpisode(400602, 1227088).body().collectionType)
        assertEquals(404, subjects.getEpisode(395378, 1227087).status)
    }

    @Test
    fun `staff, characters, related subjects, recommendations and relations`() = test("f@example.com") {
        assertEquals(listOf("斋藤圭一郎", "MADHOUSE"), subjects.getSubjectStaff(400602).body().map { it.person.nameCn })
        assertEquals(listOf(emptyList(), emptyList()), subjects.getSubjectCharacters(400602, null).body().map { it.character.actors })
        assertEquals(listOf("种崎敦美"), subjects.getSubjectCharacters(400602, true).body().first().character.actors.map { it.nameCn })
        assertEquals(listOf("续集" to 500001L), subjects.getRelatedSubjects(400602).body().map { it.relation to it.subjectId })
        assertEquals(listOf(500001L), subjects.getSubjectRecommendations(400602, 1).body().map { it.subjectId })
        assertEquals(listOf(500001L, 395378L, 328609L), subjects.getSubjectRecommendations(400602, null).body().map { it.subjectId })
        val series = relations.getSubjectRelations(500001).body()
        assertEquals(listOf(400602L) to emptyList(), series.seriesMainSubjectIds to series.sequelSubjects)
        assertEquals(listOf(500001L), relations.getSubjectRelations(400602).body().sequelSubjects)
        assertEquals(404, relations.getSubjectRelations(1).status)
        assertEquals(404, subjects.getSubjectStaff(1).status)
    }

    @Test
    fun `trends and the latest season schedule`() = test("g@example.com") {
        assertEquals(listOf(400602, 328609, 395378, 500001), trends.getTrends().body().trendingSubjects.map { it.bangumiId })
        val seasons = schedule.getLatestAnimeSeasons().body().list
        assertEquals(listOf(2026 to 4, 2024 to 1, 2023 to 3, 2022 to 4), seasons.map { it.seasonId.year to it.seasonId.quarter })
        assertEquals(listOf(500001), seasons.first().list.map { it.bangumiId })
    }

    @Test
    fun `reported skips become the episode's auto-skip rules`() = test("h@example.com") {
        episodes.reportAutoSkip(5, AniReportAutoSkipRequest(90_100, 180_200))
        episodes.reportAutoSkip(5, AniReportAutoSkipRequest(1_000, 2_000))
        signIn("i@example.com", readCode)
        episodes.reportAutoSkip(5, AniReportAutoSkipRequest(90_900, 180_000))
        assertEquals(listOf(AutoSkipRule(90_000, 180_000, 2), AutoSkipRule(1_000, 2_000, 1)), episodes.getAutoSkipRules(5).body().rules)
        assertEquals(400, episodes.reportAutoSkip(5, AniReportAutoSkipRequest(2_000, 1_000)).status)
    }

    @Test
    fun `peer filter rules`() = test {
        assertEquals(listOf("^Xunlei", "^XL0012"), peerFilter.get().body().blockedClientRegex)
    }

    @Test
    fun `the subscription proxy returns the text at a URL`() = test {
        assertTrue(subscriptions.proxy("$baseUrl/v2/pfrule").body().contains("\"blockedIpPrefixes\":[\"10.66.\"]"))
        assertEquals(400, subscriptions.proxy(null).status)
    }

    @Test
    fun `the Bangumi full sync is recorded and reported done`() = test("j@example.com") {
        assertEquals(false, subjects.getBangumiFullSyncState().body().finished)
        subjects.bangumiFullSync()
        val state = subjects.getBangumiFullSyncState().body()
        assertTrue(state.finished && state.requestedAtMillis != null)
    }
}
