/*
 * Decodes Jellyfin search replies into SearchResponse with a lenient Json. It checks an episode's
 * fields, that a series item leaves IndexNumber null, and that a reply without Items gives an
 * empty list.
 */
package me.him188.ani.datasources.jellyfin

import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class SearchResponseTest {
    /**
     * Without ignoreUnknownKeys, any key in the reply that the model lacks would fail decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun `decodes the items of a Jellyfin search reply`() {
        val reply = """{"Items":[
            {"Name":"Episode 1","Id":"e1","Type":"Episode","SeriesName":"Frieren","SeasonName":"Season 1","IndexNumber":1,"ParentIndexNumber":1,"RunTimeTicks":14400000000},
            {"Name":"Frieren","Id":"s1","Type":"Series"}
        ],"TotalRecordCount":2,"StartIndex":0}"""
        val items = json.decodeFromString<SearchResponse>(reply).Items
        assertEquals(listOf("e1" to "Episode", "s1" to "Series"), items.map { it.Id to it.Type })
        assertEquals(listOf("Frieren", "Season 1"), listOf(items[0].SeriesName, items[0].SeasonName))
        assertEquals(1 to 1, items[0].IndexNumber to items[0].ParentIndexNumber)
        assertNull(items[1].IndexNumber)
    }

    @Test
    fun `a reply without Items decodes to no items`() {
        // Items is absent here, so this decodes only because the model gives Items a default of an
        // empty list.
        assertEquals(emptyList(), json.decodeFromString<SearchResponse>("""{"TotalRecordCount":0}""").Items)
    }
}
