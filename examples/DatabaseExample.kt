/*
 * Walks the app's Room database through a file named on the command line. It opens or upgrades the
 * file and prints its schema version. It then writes rows and reads them back through the
 * subject-relations, playback-history, download-state and torrent-cache DAOs. All steps share one
 * AniDatabase, which is closed at the end, so every DAO call must come before db.close().
 */
package me.him188.ani.examples

import androidx.room.Room
import androidx.room.useWriterConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.him188.ani.app.data.models.subject.CharacterRole
import me.him188.ani.app.data.models.subject.PersonPosition
import me.him188.ani.app.data.models.subject.PersonType
import me.him188.ani.app.data.persistent.database.AniDatabase
import me.him188.ani.app.data.persistent.database.dao.PlaybackHistoryPendingOpEntity
import me.him188.ani.app.data.persistent.database.dao.PlaybackHistoryRecordEntity
import me.him188.ani.app.data.persistent.database.dao.TorrentCacheInfoEntity
import me.him188.ani.app.data.persistent.database.entity.CharacterActorEntity
import me.him188.ani.app.data.persistent.database.entity.CharacterEntity
import me.him188.ani.app.data.persistent.database.entity.PersonEntity
import me.him188.ani.app.data.persistent.database.entity.SubjectCharacterRelationEntity
import me.him188.ani.app.data.persistent.database.entity.SubjectPersonRelationEntity
import me.him188.ani.utils.httpdownloader.DownloadError
import me.him188.ani.utils.httpdownloader.DownloadErrorCode
import me.him188.ani.utils.httpdownloader.DownloadId
import me.him188.ani.utils.httpdownloader.DownloadState
import me.him188.ani.utils.httpdownloader.DownloadStatus
import me.him188.ani.utils.httpdownloader.MediaType
import me.him188.ani.utils.httpdownloader.SegmentInfo

/**
 * Opens the database file at [path], creating it at version 21 or upgrading it. Only version 20 has
 * a migration path here (15→16 and 19→20 are supplied elsewhere), so an older file is rebuilt empty.
 */
fun openAniDatabase(path: String): AniDatabase =
    Room.databaseBuilder<AniDatabase>(path)
        .setDriver(BundledSQLiteDriver())
        .fallbackToDestructiveMigration(dropAllTables = true)
        .build()

/** The schema version of the open file. */
suspend fun AniDatabase.schemaVersion(): Long = useWriterConnection { connection ->
    connection.usePrepared("PRAGMA user_version") { it.step(); it.getLong(0) }
}

/**
 * Caches a subject with only its id set, as the subject's staff and characters refer to it.
 * Each column without a default gets a zero value of its type.
 */
suspend fun AniDatabase.insertSubject(subjectId: Int) = useWriterConnection { connection ->
    val columns = connection.usePrepared("SELECT name, type FROM pragma_table_info(?) WHERE \"notnull\" AND dflt_value IS NULL") {
        // Only NOT NULL columns without a default are listed, since SQLite fills every other
        // column itself; notnull is quoted because it is also an SQL keyword.
        it.bindText(1, "subject_collection")
        buildList { while (it.step()) add(it.getText(0) to it.getText(1)) }
    }
    // For columns a and b this gives INSERT OR IGNORE INTO subject_collection (`a`, `b`) VALUES
    // (?, ?); OR IGNORE leaves an existing row untouched when the insert would clash with it.
    val sql = "INSERT OR IGNORE INTO subject_collection (${columns.joinToString { "`${it.first}`" }}) VALUES (${columns.joinToString { "?" }})"
    connection.usePrepared(sql) { statement ->
        columns.forEachIndexed { i, (name, type) ->
            when {
                // Parameter indexes are 1-based, hence i + 1; filler values are picked by exact
                // declared type, so any type other than BLOB or TEXT gets 0.
                name == "subjectId" -> statement.bindLong(i + 1, subjectId.toLong())
                // A BLOB column gets the UTF-8 bytes of the text [].
                type == "BLOB" -> statement.bindBlob(i + 1, "[]".encodeToByteArray())
                type == "TEXT" -> statement.bindText(i + 1, "")
                else -> statement.bindLong(i + 1, 0)
            }
        }
        statement.step()
    }
}

fun main(args: Array<String>) = runBlocking {
    // singleOrNull yields null for zero or several arguments, and error then ends the program.
    val path = args.singleOrNull() ?: error("Usage: DatabaseExample <database file>")
    val db = openAniDatabase(path)
    println("Opened $path at schema version ${db.schemaVersion()}")
    // first() takes the table's current contents from the flow, so this lists torrents stored
    // before this run.
    println("Torrents already cached: ${db.torrentCacheInfoDao().getAll().first().map { it.mediaId }}")

    val relations = db.subjectRelations()
    db.insertSubject(400602)
    // Person and character rows are written before the links that name them: person 1 sits at
    // index 0 of the staff, and character 10 sits at index 0 of the characters with person 2 as
    // its actor.
    relations.upsertPersons(listOf(PersonEntity(1, "Keiichirō Saitō", "斋藤圭一郎", "", "", PersonType(1), "Director")))
    relations.upsertPersons(listOf(PersonEntity(2, "Atsumi Tanezaki", "种崎敦美", "", "", PersonType(1), "Voice actress")))
    relations.upsertCharacters(listOf(CharacterEntity(10, "Frieren", "芙莉莲", "", "")))
    relations.upsertCharacterActors(listOf(CharacterActorEntity(10, 2)))
    relations.upsertSubjectPersonRelations(listOf(SubjectPersonRelationEntity(400602, 0, 1, PersonPosition(2))))
    relations.upsertSubjectCharacterRelations(listOf(SubjectCharacterRelationEntity(400602, 0, 10, CharacterRole(1))))
    println("Staff: ${relations.subjectRelatedPersonsFlow(400602).first()}")
    println("Characters: ${relations.subjectRelatedCharactersFlow(400602).first()}")
    println("Actors: ${relations.characterActorsFlow(intArrayOf(10)).first()}")

    val history = db.playbackHistoryDao()
    val record = PlaybackHistoryRecordEntity(1001, 60_000, 400602, 1f, "Frieren", null, "The Journey's End", 1_440_000, 1, null)
    history.upsertRecord(record)
    // Writes episode 1001 again with position 120000 and updatedAtMillis 2; getRecordByEpisodeId
    // then returns a single record for it.
    history.upsertRecord(record.copy(positionMillis = 120_000, updatedAtMillis = 2))
    println("Record of episode 1001: ${history.getRecordByEpisodeId(1001)}")
    println("Active records: ${history.activeRecordsFlow().first()}")
    println("All records: ${history.allRecordsFlow().first()}")
    // Both ops go in with id 0; the copy turns the same op into a DELETE with deletedAtMillis 3.
    val op = PlaybackHistoryPendingOpEntity(0, "UPSERT", 1001, 400602, 1f, null, null, null, 120_000, null, 2, null)
    // The returned ids are the keys used below to remove exactly these two rows.
    val ids = history.insertPendingOps(listOf(op, op.copy(opType = "DELETE", deletedAtMillis = 3)))
    println("Pending ops $ids: ${history.getPendingOps()}")
    history.deletePendingOpsByIds(ids)
    println("Pending ops after deleting them: ${history.pendingOpsFlow().first()}")

    val downloads = db.httpCacheDownloadStateDao()
    val id = DownloadId("example")
    downloads.upsert(
        DownloadState(
            id, "https://example.com/1.m3u8", "media/1.ts", listOf(SegmentInfo(0, "https://example.com/1.ts", true, 1024)),
            1, 1024, System.currentTimeMillis(), DownloadStatus.DOWNLOADING, "segments/1", mapOf("User-Agent" to "ani"),
            MediaType.M3U8, DownloadError(DownloadErrorCode.UNEXPECTED_ERROR, "timeout"),
        ),
    )
    println("Download: ${downloads.getById(id)}")
    downloads.updateStatus(id, DownloadStatus.COMPLETED)
    println("Status after update: ${downloads.getById(id)?.status}; all downloads: ${downloads.getAll().first().size}")
    downloads.deleteById(id)
    // deleteById removes this state first, then deleteAll runs over the whole table.
    downloads.deleteAll()
    println("Downloads after deleting: ${downloads.getAll().first()}")

    val torrents = db.torrentCacheInfoDao()
    torrents.upsert(TorrentCacheInfoEntity("m1", byteArrayOf(1, 2), "cache/m1", false, "1.mkv", 0, 0))
    // Same mediaId m1: INSERT OR REPLACE in the adapter makes this row, with completed true, 2048
    // and 512, take the place of the first.
    torrents.upsert(TorrentCacheInfoEntity("m1", byteArrayOf(1, 2), "cache/m1", true, "1.mkv", 2048, 512))
    torrents.upsert(TorrentCacheInfoEntity("m2", byteArrayOf(3), "cache/m2", false, "2.mkv", 0, 0))
    println("Torrent m1: ${torrents.get("m1")}")
    // IN matches each stored id once, so m1 and m2 come back in whatever order SQLite returns
    // them.
    println("Torrents m1, m2: ${torrents.batchGet(listOf("m1", "m2")).map { it.mediaId }}")
    torrents.deleteByMediaId("m2")
    println("Torrents after deleting m2: ${torrents.getAll().first().map { it.mediaId }}")
    db.close()
}
