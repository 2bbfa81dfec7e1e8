/*
 * Tests the app's database end to end against a real file. Each test opens the same temporary file
 * through `withDb`, which always closes it, so a later `withDb` sees what earlier blocks wrote.
 * Between openings, `rewriteFile` edits the file with raw SQL to fake an older schema version. The
 * tests cover schema creation and migration, and the subject-relation, playback-history,
 * download-state and torrent-cache DAOs. They check replacement on upsert, null for a missing key,
 * read order and deletion.
 */
package me.him188.ani.app.data.persistent.database

import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.him188.ani.app.data.models.subject.CharacterRole
import me.him188.ani.app.data.models.subject.PersonPosition
import me.him188.ani.app.data.models.subject.PersonType
import me.him188.ani.app.data.persistent.database.dao.PlaybackHistoryPendingOpEntity
import me.him188.ani.app.data.persistent.database.dao.PlaybackHistoryRecordEntity
import me.him188.ani.app.data.persistent.database.dao.TorrentCacheInfoEntity
import me.him188.ani.app.data.persistent.database.entity.CharacterActorEntity
import me.him188.ani.app.data.persistent.database.entity.CharacterEntity
import me.him188.ani.app.data.persistent.database.entity.PersonEntity
import me.him188.ani.app.data.persistent.database.entity.SubjectCharacterRelationEntity
import me.him188.ani.app.data.persistent.database.entity.SubjectPersonRelationEntity
import me.him188.ani.examples.insertSubject
import me.him188.ani.examples.openAniDatabase
import me.him188.ani.examples.schemaVersion
import me.him188.ani.utils.httpdownloader.DownloadError
import me.him188.ani.utils.httpdownloader.DownloadErrorCode
import me.him188.ani.utils.httpdownloader.DownloadId
import me.him188.ani.utils.httpdownloader.DownloadState
import me.him188.ani.utils.httpdownloader.DownloadStatus
import me.him188.ani.utils.httpdownloader.MediaType
import me.him188.ani.utils.httpdownloader.SegmentInfo
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class AniDatabaseTest {
    /**
     * Only the directory is created here; the file inside it is expected to appear on the first
     * open.
     */
    private val path = Files.createTempDirectory("ani-db").resolve("ani.db").toString()

    /**
     * `runBlocking` lets the suspending DAO calls run inside plain test methods. The `finally`
     * releases the file so that `rewriteFile` or the next `withDb` can open it.
     */
    private fun withDb(block: suspend (AniDatabase) -> Unit) = runBlocking {
        val db = openAniDatabase(path)
        try {
            block(db)
        } finally {
            db.close()
        }
    }

    /**
     * A cache row keyed by `id`, with torrent bytes 1, 2, 3 and sizes 10 and 20, which the torrent
     * test reads back.
     */
    private fun torrent(id: String, completed: Boolean = false) =
        TorrentCacheInfoEntity(id, byteArrayOf(1, 2, 3), "dir/$id", completed, "$id.mkv", 10, 20)

    /**
     * Opens the file directly with the bundled driver, so no migration or validation runs. It is
     * called only between `withDb` blocks.
     */
    private fun rewriteFile(vararg sql: String) {
        val connection = BundledSQLiteDriver().open(path)
        sql.forEach { connection.execSQL(it) }
        connection.close()
    }

    @Test
    fun `a fresh file is created at version 21 and validates`() = withDb { db ->
        assertEquals(21, db.schemaVersion())
        // An empty pending-op list shows that the playback-history tables exist and can be
        // queried.
        assertEquals(emptyList(), db.playbackHistoryDao().getPendingOps())
    }

    @Test
    fun `version 20 is migrated keeping its rows, an older version is rebuilt`() {
        // A row written at the current version, used to tell a migration, which keeps it, from a
        // rebuild, which loses it.
        withDb { it.torrentCacheInfoDao().upsert(torrent("kept")) }
        // Removes the two playback-history tables and marks the file as version 20. Reopening must
        // then recreate those tables.
        rewriteFile("DROP TABLE playback_history_record", "DROP TABLE playback_history_pending_op", "PRAGMA user_version = 20")
        withDb { db ->
            assertEquals(21, db.schemaVersion())
            // The surviving torrent row shows the tables were migrated, not rebuilt.
            assertEquals(listOf("kept"), db.torrentCacheInfoDao().getAll().first().map { it.mediaId })
            assertEquals(emptyList(), db.playbackHistoryDao().activeRecordsFlow().first())
        }
        // Version 19 is expected to be rebuilt from scratch, which the empty torrent list below
        // confirms.
        rewriteFile("PRAGMA user_version = 19")
        withDb { db ->
            assertEquals(21, db.schemaVersion())
            assertEquals(emptyList(), db.torrentCacheInfoDao().getAll().first())
        }
    }

    @Test
    fun `subject relations are upserted and read back through the flows`() = withDb { db ->
        val dao = db.subjectRelations()
        // Both subjects are inserted before any relation row that refers to them.
        db.insertSubject(1)
        db.insertSubject(2)
        dao.upsertPersons(listOf(PersonEntity(1, "A", "甲", "l", "m", PersonType(1), "s"), PersonEntity(2, "B", "乙", "", "", PersonType(2), "")))
        // Upserting person 1 again replaces its name and type, so the reads below see "A2" and
        // type 3.
        dao.upsertPersons(listOf(PersonEntity(1, "A2", "甲", "l", "m", PersonType(3), "s")))
        dao.upsertCharacters(listOf(CharacterEntity(10, "C", "丙", "", ""), CharacterEntity(11, "D", "丁", "", "")))
        dao.upsertCharacterActors(listOf(CharacterActorEntity(10, 1), CharacterActorEntity(11, 2)))
        // This is expected to replace character 10's actor 1, not add a second actor. The
        // read-back lists only person B for both characters.
        dao.upsertCharacterActors(listOf(CharacterActorEntity(10, 2)))
        dao.upsertSubjectPersonRelations(listOf(SubjectPersonRelationEntity(1, 0, 1, PersonPosition(5)), SubjectPersonRelationEntity(2, 0, 2, PersonPosition(1))))
        // The same subject and person with index 3 and position 6. The single row read back shows
        // it replaced the index-0 row.
        dao.upsertSubjectPersonRelations(listOf(SubjectPersonRelationEntity(1, 3, 1, PersonPosition(6))))
        dao.upsertSubjectCharacterRelations(listOf(SubjectCharacterRelationEntity(1, 0, 10, CharacterRole(2))))

        // `single()` throws if subject 1 has two person rows, so this also checks that the upsert
        // replaced the earlier row.
        val persons = dao.subjectRelatedPersonsFlow(1).first().single()
        assertEquals(Triple(3, PersonPosition(6), PersonType(3)), Triple(persons.index, persons.position, persons.person.type))
        assertEquals("A2", persons.person.name)
        val character = dao.subjectRelatedCharactersFlow(1).first().single()
        assertEquals(CharacterRole(2), character.role)
        assertEquals("C", character.character.name)
        // Subject 2 has a person but no character, so its character list is empty.
        assertEquals(emptyList(), dao.subjectRelatedCharactersFlow(2).first())
        val actors = dao.characterActorsFlow(intArrayOf(10, 11)).first().sortedBy { it.characterId }
        assertEquals(listOf(10 to "B", 11 to "B"), actors.map { it.characterId to it.person.name })
        // An empty id array must give an empty list, not an error.
        assertEquals(emptyList(), dao.characterActorsFlow(intArrayOf()).first())
    }

    @Test
    fun `playback history records and pending ops`() = withDb { db ->
        val dao = db.playbackHistoryDao()
        // Episode 1 with update time 5 and every nullable field null.
        val record = PlaybackHistoryRecordEntity(1, 100, null, null, null, null, null, null, 5, null)
        dao.upsertRecord(record)
        dao.upsertRecord(record.copy(positionMillis = 200, subjectId = 9, episodeSort = 1.5f, episodeName = "e", updatedAtMillis = 6))
        // Episode 3 has a deletion time of 8. That keeps it out of the active records but not out
        // of all records.
        dao.upsertRecords(listOf(record.copy(episodeId = 2, updatedAtMillis = 7), record.copy(episodeId = 3, updatedAtMillis = 1, deletedAtMillis = 8)))
        assertEquals(record.copy(positionMillis = 200, subjectId = 9, episodeSort = 1.5f, episodeName = "e", updatedAtMillis = 6), dao.getRecordByEpisodeId(1))
        assertNull(dao.getRecordByEpisodeId(4))
        // Active records come newest update first: episode 2 (updated at 7) before episode 1
        // (updated at 6).
        assertEquals(listOf(2, 1), dao.activeRecordsFlow().first().map { it.episodeId })
        // Episode 3 comes first here although its update time of 1 is the lowest, so this order
        // cannot come from update time alone.
        assertEquals(listOf(3, 2, 1), dao.allRecordsFlow().first().map { it.episodeId })

        // An id of 0 is replaced by a generated key, as the returned ids show.
        val op = PlaybackHistoryPendingOpEntity(0, "UPSERT", 1, null, null, null, null, null, 200, null, null, null)
        val first = dao.insertPendingOp(op)
        val ids = dao.insertPendingOps(listOf(op.copy(opType = "DELETE", deletedAtMillis = 9), op.copy(episodeId = 2)))
        // The batch insert returns keys in list order, each one following the previous.
        assertEquals(listOf(first + 1, first + 2), ids)
        // Pending ops come back in insertion order, each with its generated id and its own
        // changes.
        assertEquals(listOf(op.copy(id = first), op.copy(id = ids[0], opType = "DELETE", deletedAtMillis = 9), op.copy(id = ids[1], episodeId = 2)), dao.getPendingOps())
        // Deletes two of the three ops by id, leaving only the DELETE op.
        dao.deletePendingOpsByIds(listOf(first, ids[1]))
        assertEquals(listOf(ids[0]), dao.pendingOpsFlow().first().map { it.id })
    }

    @Test
    fun `download states round-trip, including the status after updateStatus`() = withDb { db ->
        val dao = db.httpCacheDownloadStateDao()
        // Segment 1 is not downloaded and has size -1, and the error has a null message. All of
        // these must come back unchanged through the converters.
        val state = DownloadState(
            DownloadId("a"), "u", "out", listOf(SegmentInfo(0, "s0", true, 3), SegmentInfo(1, "s1", false, -1)), 2, 3, 4,
            DownloadStatus.DOWNLOADING, "seg", mapOf("Referer" to "r"), MediaType.M3U8, DownloadError(DownloadErrorCode.NO_MEDIA_LIST, null),
        )
        dao.upsert(state)
        // A second row with a null error and a different media type.
        dao.upsert(state.copy(downloadId = DownloadId("b"), mediaType = MediaType.MP4, error = null))
        // Data-class equality covers the segments, headers, media type and error, so this checks
        // every converted column.
        assertEquals(state, dao.getById(DownloadId("a")))
        assertNull(dao.getById(DownloadId("b"))?.error)
        assertNull(dao.getById(DownloadId("c")))
        // `updateStatus` changes only the status; every other field stays equal to the original.
        dao.updateStatus(DownloadId("a"), DownloadStatus.PAUSED)
        assertEquals(state.copy(status = DownloadStatus.PAUSED), dao.getById(DownloadId("a")))
        // Compared as a set, because this test does not rely on `getAll`'s order.
        assertEquals(setOf("a", "b"), dao.getAll().first().map { it.downloadId.value }.toSet())
        dao.deleteById(DownloadId("a"))
        assertEquals(listOf("b"), dao.getAll().first().map { it.downloadId.value })
        dao.deleteAll()
        assertEquals(emptyList(), dao.getAll().first())
    }

    @Test
    fun `torrent cache info is replaced, read and deleted`() = withDb { db ->
        val dao = db.torrentCacheInfoDao()
        dao.upsert(torrent("m1"))
        // The same media id with `completed` set to true replaces the first row.
        dao.upsert(torrent("m1", completed = true))
        dao.upsert(torrent("m2"))
        val m1 = dao.get("m1")!!
        assertEquals(listOf(true, 10L, 20L), listOf(m1.completed, m1.downloadSize, m1.uploadSize))
        assertEquals(listOf<Byte>(1, 2, 3), m1.torrentData.toList())
        assertNull(dao.get("absent"))
        // `batchGet` leaves out unknown ids. The result is sorted because its order is not being
        // checked.
        assertEquals(listOf("m1", "m2"), dao.batchGet(listOf("m1", "m2", "absent")).map { it.mediaId }.sorted())
        dao.deleteByMediaId("m1")
        // Deleting a missing id is expected to do nothing and not throw.
        dao.deleteByMediaId("absent")
        assertEquals(listOf("m2"), dao.getAll().first().map { it.mediaId })
    }
}
