/*
 * Drives the generated API classes against a Ktor MockEngine that records every request and
 * answers with the current reply text, always labelled as JSON. The first test sends one call per
 * endpoint and then checks the recorded request lines, Authorization headers and bodies by call
 * order. The second test sets reply before each call to check how each kind of result is decoded.
 * requests and reply are mutable state shared by all calls made through http within one test
 * instance.
 */
package me.him188.ani.client

import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import io.ktor.http.headersOf
import kotlinx.coroutines.runBlocking
import me.him188.ani.client.apis.DanmakuAniApi
import me.him188.ani.client.apis.SubjectsAniApi
import me.him188.ani.client.apis.SubscriptionsAniApi
import me.him188.ani.client.apis.TrendsAniApi
import me.him188.ani.client.apis.UserAuthenticationAniApi
import me.him188.ani.client.models.AniBatchUpdateEpisodeCollectionsRequest
import me.him188.ani.client.models.AniDanmakuInfo
import me.him188.ani.client.models.AniDanmakuLocation
import me.him188.ani.client.models.AniDanmakuPostRequest
import me.him188.ani.client.models.AniEpisodeCollectionTypeUpdate
import me.him188.ani.client.models.AniSendEmailOtpRequest
import me.him188.ani.client.models.AniSubjectCollectionType
import me.him188.ani.client.models.AniTrendingSubject
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ApiClientTest {
    /**
     * Holds requests in the order sent; the checks below index into it by call order.
     */
    private val requests = mutableListOf<HttpRequestData>()
    /**
     * The body of every reply until it is reassigned; the decoding test sets it before each call.
     */
    private var reply = ""
    private val http = HttpClient(MockEngine { request ->
        requests += request
        // The JSON content type is sent even with the plain-text reply, so the text and Unit cases
        // show that those results do not depend on the header.
        respond(reply, headers = headersOf(HttpHeaders.ContentType, "application/json"))
    })

    /**
     * Drops scheme and host and keeps the path encoded. Because of this, the base URL with a
     * trailing slash must still give a single slash, as in "GET /v1/danmaku/12?…".
     */
    private fun HttpRequestData.line() = "${method.value} ${url.encodedPathAndQuery}"
    /**
     * Only a TextContent body yields text; the bodiless danmaku GET gives null.
     */
    private fun HttpRequestData.json() = (body as? TextContent)?.text

    @Test
    fun `each API builds its method, path, query, bearer header and JSON body`() = runBlocking {
        // Base URL with a trailing slash here and without one below; the expected paths are the
        // same for both.
        val danmaku = DanmakuAniApi("http://server/", http)
        val subjects = SubjectsAniApi("http://server", http)
        danmaku.setBearerToken("t")
        subjects.setBearerToken("t")

        danmaku.getDanmaku("12", maxCount = 100, fromTime = 5000)
        danmaku.postDanmaku("12", AniDanmakuPostRequest(AniDanmakuInfo(1, 2, "hi", AniDanmakuLocation.TOP)))
        UserAuthenticationAniApi("http://server", http).sendEmailOtp(AniSendEmailOtpRequest("a@b.c"))
        subjects.getSubjectCollections(0, 10, AniSubjectCollectionType.ON_HOLD)
        // A null optional parameter is left out of the query entirely:
        // "/v2/subjects/7/characters".
        subjects.getSubjectCharacters(7, null)
        subjects.batchUpdateEpisodeCollections(7, AniBatchUpdateEpisodeCollectionsRequest(listOf(1, 2), AniEpisodeCollectionTypeUpdate.DONE))
        // A null url sends no url parameter, giving the bare "/v1/subs/proxy".
        SubscriptionsAniApi("http://server", http).proxy(null)

        assertEquals(
            listOf(
                "GET /v1/danmaku/12?maxCount=100&fromTime=5000",
                "POST /v1/danmaku/12",
                "POST /v2/users/auth/email/otp",
                "GET /v2/subjects/list?offset=0&limit=10&type=ON_HOLD",
                "GET /v2/subjects/7/characters",
                "PATCH /v2/subjects/7/episodes/batchUpdate",
                "GET /v1/subs/proxy",
            ),
            requests.map { it.line() },
        )
        // The token is sent per endpoint, not per instance. On the same danmaku instance the GET
        // goes without it (null) while the POST carries "Bearer t". The auth API, which has no
        // token set, sends none.
        assertEquals(listOf(null, "Bearer t", null, "Bearer t"), requests.take(4).map { it.headers[HttpHeaders.Authorization] })
        // The enum location is written by its name, and the fields follow the model's order:
        // playTime, color, text, location.
        assertEquals("""{"danmakuInfo":{"playTime":1,"color":2,"text":"hi","location":"TOP"}}""", requests[1].json())
        assertEquals("""{"email":"a@b.c"}""", requests[2].json())
        assertEquals("""{"episodeIds":[1,2],"episodeCollectionType":"DONE"}""", requests[5].json())
        assertNull(requests[0].json())
    }

    @Test
    fun `replies decode as a model, a bare list, text, Unit and Any`() = runBlocking {
        // The unknown "extra" key must be ignored for this to decode and compare equal to the
        // three-field model.
        reply = """{"trendingSubjects":[{"bangumiId":1,"nameCn":"芙莉莲","imageLarge":"i","extra":0}]}"""
        assertEquals(listOf(AniTrendingSubject(1, "芙莉莲", "i")), TrendsAniApi("http://server", http).getTrends().body().trendingSubjects)
        val subjects = SubjectsAniApi("http://server", http)
        // A bare JSON array decodes straight to a list; only person.id and position are compared.
        reply = """[{"index":0,"person":{"id":3,"name":"n","nameCn":"c","imageLarge":"","imageMedium":"","type":1,"summary":""},"position":2}]"""
        assertEquals(listOf(3L to 2), subjects.getSubjectStaff(7).body().map { it.person.id to it.position })
        reply = "[]"
        assertEquals(emptyList(), subjects.getRelatedSubjects(7).body())
        reply = "plain text"
        assertEquals("plain text", SubscriptionsAniApi("http://server", http).proxy("http://x").body())
        // Text results return the reply unchanged, even though it is not JSON.
        assertEquals("plain text", subjects.deleteSubjectCollection(7).body())
        // An endpoint with no result body yields Unit whatever text the reply holds.
        assertEquals(Unit, DanmakuAniApi("http://server", http).postDanmaku("1", AniDanmakuPostRequest(AniDanmakuInfo(1, 2, "", AniDanmakuLocation.NORMAL))).body())
    }
}
