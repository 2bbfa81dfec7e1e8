/*
 * Describes the SQLite schema of the app's Room database and checks that an existing database file
 * still matches it. createAllTables builds nineteen tables with their indices and foreign keys,
 * then writes a marker row into room_master_table. dropAllTables removes the same nineteen tables,
 * and onOpen switches on foreign-key enforcement before handing the connection to the database's
 * invalidation tracker. onValidateSchema rebuilds an expected description of every table and
 * compares it with what the file actually holds, stopping at the first mismatch. The CREATE
 * statements, the drop list and the validation blocks describe one schema three times, so any
 * change to a table must be made in all three places.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

/**
 * Open delegate handed to Room for the database whose implementation is passed in as database, the
 * only state this class keeps. The first string given to the superclass is the same value that
 * createAllTables writes as identity_hash into room_master_table, so the two must change together.
 * The number and the second string are passed through unchanged, and nothing in this class reads
 * them.
 */
class AniDatabaseOpenDelegate(
  private val database: AniDatabase_Impl,
) : RoomOpenDelegate(21, "4fc7431b5b8b49b53f8fc677b5582d00", "692d465b518da90d1eefc5fdcc5fd3a6") {
  /**
   * Builds every table and index on an empty database, parents before children: subject_collection
   * comes before the tables that reference it, and person and character come before their link
   * tables. Every statement uses IF NOT EXISTS, so running it over a partly built file skips what
   * already exists instead of failing. An existing table is never altered here, so a table with
   * old columns keeps them and will then fail onValidateSchema.
   */
  public override fun createAllTables(connection: SQLiteConnection) {
    // AUTOINCREMENT makes SQLite hand out ever larger sequence values and never reuse one after a
    // delete, so a larger sequence always means a later insert. The sequence_desc index below
    // depends on that to list the newest searches first.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`sequence` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL)")
    // Unique index on content: a second row with the same text breaks the constraint, and whether
    // that fails the insert or replaces the old row depends on the conflict clause of the
    // inserting statement.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `distinct_content` ON `search_history` (`content`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `sequence_desc` ON `search_history` (`sequence` DESC)")
    // search_tag has no unique index on content, so the same tag text may appear in more than one
    // row; only the autoincrement id tells rows apart, and useCount is a plain counter column with
    // no default.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `search_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `useCount` INTEGER NOT NULL)")
    // One row per subjectId. Groups prefixed collection_stats_, rating_, self_rating_, recurrence_
    // and relations_ are nested values flattened into columns. The four relations_ BLOB columns
    // default to the text '[]', and lastUpdated, lastFetched and the two cached*Updated columns
    // default to 0, so an insert that leaves them out still satisfies NOT NULL. Only
    // self_rating_comment, recurrence_startTime and recurrence_interval may hold NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `subject_collection` (`subjectId` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameCn` TEXT NOT NULL, `summary` TEXT NOT NULL, `nsfw` INTEGER NOT NULL, `imageLarge` TEXT NOT NULL, `totalEpisodes` INTEGER NOT NULL, `airDate` INTEGER NOT NULL, `aliases` BLOB NOT NULL, `tags` BLOB NOT NULL, `completeDate` INTEGER NOT NULL, `collectionType` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL DEFAULT 0, `lastFetched` INTEGER NOT NULL DEFAULT 0, `cachedStaffUpdated` INTEGER NOT NULL DEFAULT 0, `cachedCharactersUpdated` INTEGER NOT NULL DEFAULT 0, `collection_stats_wish` INTEGER NOT NULL, `collection_stats_doing` INTEGER NOT NULL, `collection_stats_done` INTEGER NOT NULL, `collection_stats_onHold` INTEGER NOT NULL, `collection_stats_dropped` INTEGER NOT NULL, `rating_rank` INTEGER NOT NULL, `rating_total` INTEGER NOT NULL, `rating_score` TEXT NOT NULL, `rating_count_s1` INTEGER NOT NULL, `rating_count_s2` INTEGER NOT NULL, `rating_count_s3` INTEGER NOT NULL, `rating_count_s4` INTEGER NOT NULL, `rating_count_s5` INTEGER NOT NULL, `rating_count_s6` INTEGER NOT NULL, `rating_count_s7` INTEGER NOT NULL, `rating_count_s8` INTEGER NOT NULL, `rating_count_s9` INTEGER NOT NULL, `rating_count_s10` INTEGER NOT NULL, `self_rating_score` INTEGER NOT NULL, `self_rating_comment` TEXT, `self_rating_tags` BLOB NOT NULL, `self_rating_isPrivate` INTEGER NOT NULL, `recurrence_startTime` INTEGER, `recurrence_interval` TEXT, `relations_seriesMainSubjectIds` BLOB NOT NULL DEFAULT '[]', `relations_seriesMainSubjectNames` BLOB NOT NULL DEFAULT '[]', `relations_sequelSubjects` BLOB NOT NULL DEFAULT '[]', `relations_sequelSubjectNames` BLOB NOT NULL DEFAULT '[]', PRIMARY KEY(`subjectId`))")
    // Descending index on lastUpdated, so a query ordered by lastUpdated DESC can walk the index
    // instead of sorting the table.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_subject_collection_lastUpdated` ON `subject_collection` (`lastUpdated` DESC)")
    // episodeId alone is the primary key, so an episode belongs to exactly one subject. Deleting a
    // subject_collection row deletes its episodes through ON DELETE CASCADE, but only while
    // foreign keys are on (see onOpen). A row inserted without sortNumber gets 3.4028235e38, which
    // places it after every smaller sortNumber in the ascending index below.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `episode_collection` (`subjectId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `episodeType` TEXT, `name` TEXT NOT NULL, `nameCn` TEXT NOT NULL, `airDate` INTEGER NOT NULL, `comment` INTEGER NOT NULL, `desc` TEXT NOT NULL, `sort` TEXT NOT NULL, `sortNumber` REAL NOT NULL DEFAULT 3.4028235e38, `ep` TEXT, `selfCollectionType` TEXT NOT NULL, `lastFetched` INTEGER NOT NULL, PRIMARY KEY(`episodeId`), FOREIGN KEY(`subjectId`) REFERENCES `subject_collection`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // Unique over (subjectId, episodeId). SQLite requires the parent columns of a foreign key to
    // carry a unique index or primary key, and danmaku references episode_collection by exactly
    // this pair, so dropping this index would break danmaku inserts.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episode_collection_subjectId_episodeId` ON `episode_collection` (`subjectId`, `episodeId`)")
    // Ascending index on (sortNumber, sort): episodes are ordered by the numeric key first, and
    // rows with equal sortNumber, for example two rows both left at the default, are then ordered
    // by the sort text.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_collection_sortNumber_sort` ON `episode_collection` (`sortNumber` ASC, `sort` ASC)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `person` (`personId` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameCn` TEXT NOT NULL, `imageLarge` TEXT NOT NULL, `imageMedium` TEXT NOT NULL, `type` INTEGER NOT NULL, `summary` TEXT NOT NULL, PRIMARY KEY(`personId`))")
    // Links subjects to people; the composite primary key allows one row per (subjectId, personId)
    // pair, and index records an order within the subject. Both foreign keys are DEFERRABLE
    // INITIALLY DEFERRED, so inside a transaction a link may be written before its person row, as
    // long as that row exists by COMMIT. Deleting a subject cascades to its links. ON DELETE
    // RESTRICT on personId is applied by SQLite as soon as the row is deleted, even though it is
    // deferrable, so a person still linked cannot be deleted.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `subject_person` (`subjectId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `personId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`subjectId`, `personId`), FOREIGN KEY(`subjectId`) REFERENCES `subject_collection`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`personId`) REFERENCES `person`(`personId`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)")
    // The composite primary key already gives an index that starts with subjectId, so only
    // personId needs its own index for lookups and for the RESTRICT check when a person row is
    // deleted.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_subject_person_personId` ON `subject_person` (`personId` ASC)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `character` (`characterId` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameCn` TEXT NOT NULL, `imageLarge` TEXT NOT NULL, `imageMedium` TEXT NOT NULL, PRIMARY KEY(`characterId`))")
    // Same shape as subject_person: (subjectId, characterId) is the key, a subject delete
    // cascades, and a character still linked to any subject cannot be deleted because of the
    // immediate RESTRICT action.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `subject_character` (`subjectId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `characterId` INTEGER NOT NULL, `role` INTEGER NOT NULL, PRIMARY KEY(`subjectId`, `characterId`), FOREIGN KEY(`subjectId`) REFERENCES `subject_collection`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`characterId`) REFERENCES `character`(`characterId`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)")
    // Separate single-column indices on subjectId and characterId; the subjectId one covers the
    // same leading column as the primary key's own index.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_subject_character_subjectId` ON `subject_character` (`subjectId` ASC)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_subject_character_characterId` ON `subject_character` (`characterId` ASC)")
    // characterId alone is the primary key, so each character has at most one actor row; writing a
    // second actor for the same character breaks the key. Deleting a character cascades to its
    // actor row, while deleting a person who is still someone's actor is refused by RESTRICT.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `character_actor` (`characterId` INTEGER NOT NULL, `actorPersonId` INTEGER NOT NULL, PRIMARY KEY(`characterId`), FOREIGN KEY(`characterId`) REFERENCES `character`(`characterId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`actorPersonId`) REFERENCES `person`(`personId`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)")
    // Unique over (characterId, actorPersonId); since characterId is already unique on its own,
    // this index adds no extra restriction, but onValidateSchema expects it to exist.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_character_actor_characterId_actorPersonId` ON `character_actor` (`characterId`, `actorPersonId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_character_actor_actorPersonId` ON `character_actor` (`actorPersonId` ASC)")
    // Composite key (subjectId, authorId): each author has at most one review per subject, and all
    // of a subject's reviews go away when the subject row is deleted.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `subject_review` (`subjectId` INTEGER NOT NULL, `authorId` INTEGER NOT NULL, `authorNickname` TEXT NOT NULL, `authorAvatarUrl` TEXT, `updatedAt` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`subjectId`, `authorId`), FOREIGN KEY(`subjectId`) REFERENCES `subject_collection`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_subject_review_subjectId` ON `subject_review` (`subjectId` ASC)")
    // Ascending and descending indices on both updatedAt and rating let either sort direction on
    // either column be read straight from an index; all four are listed in onValidateSchema and
    // must stay in step with it.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_updatedAt_desc` ON `subject_review` (`updatedAt` DESC)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_updatedAt_asc` ON `subject_review` (`updatedAt` ASC)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rating_desc` ON `subject_review` (`rating` DESC)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rating_asc` ON `subject_review` (`rating` ASC)")
    // commentId is TEXT and the primary key. Deleting an episode deletes its comments.
    // parentCommentId points back into this same table: deleting a parent cascades to its replies,
    // and those deletes cascade again to replies of replies. That self-reference is deferred, so a
    // reply may be inserted before its parent within one transaction. A NULL parentCommentId
    // satisfies the foreign key and marks a top-level comment.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `episode_comment` (`episodeId` INTEGER NOT NULL, `commentId` TEXT NOT NULL, `authorId` TEXT NOT NULL, `parentCommentId` TEXT, `authorNickname` TEXT NOT NULL, `authorAvatarUrl` TEXT, `createdAt` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`commentId`), FOREIGN KEY(`episodeId`) REFERENCES `episode_collection`(`episodeId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`parentCommentId`) REFERENCES `episode_comment`(`commentId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_comment_episodeId` ON `episode_comment` (`episodeId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_comment_parentCommentId` ON `episode_comment` (`parentCommentId`)")
    // Autoincrement id serves as the parent key for web_search_episode rows; the unique index
    // below allows one row per (mediaSourceId, subjectName) pair.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `web_search_subject` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaSourceId` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `internalId` TEXT NOT NULL, `name` TEXT NOT NULL, `fullUrl` TEXT NOT NULL, `partialUrl` TEXT NOT NULL)")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_web_search_subject_mediaSourceId_subjectName` ON `web_search_subject` (`mediaSourceId`, `subjectName`)")
    // Each row belongs to one web_search_subject through parentId, and deleting that subject row
    // removes all of its episodes by cascade.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `web_search_episode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel` TEXT, `name` TEXT NOT NULL, `episodeSortOrEp` TEXT, `playUrl` TEXT NOT NULL, `parentId` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `web_search_subject`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_web_search_episode_parentId` ON `web_search_episode` (`parentId`)")
    // Unique over (channel, name, parentId). channel may be NULL, and SQLite treats NULLs in a
    // unique index as distinct from each other, so two rows with a NULL channel and the same name
    // and parentId do not conflict here.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_web_search_episode_channel_name_parentId` ON `web_search_episode` (`channel`, `name`, `parentId`)")
    // Keyed by mediaId, with the torrent bytes stored inline as a BLOB; there are no foreign keys,
    // so rows here are unaffected by deletes in the subject tables.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `torrent_cache` (`mediaId` TEXT NOT NULL, `torrentData` BLOB NOT NULL, `relativeDir` TEXT NOT NULL, `completed` INTEGER NOT NULL, `pathInTorrent` TEXT NOT NULL, `downloadSize` INTEGER NOT NULL, `uploadSize` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))")
    // Unique index on mediaId, which is already the primary key; SQLite enforces uniqueness twice,
    // and the index is kept because onValidateSchema expects it.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_torrent_cache_mediaId` ON `torrent_cache` (`mediaId`)")
    // One row per downloadId. segments and requestHeaders are stored as BLOBs, and error_code and
    // error_technicalMessage are the only columns allowed to be NULL. There are no foreign keys.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `http_cache_download_state` (`downloadId` TEXT NOT NULL, `url` TEXT NOT NULL, `path` TEXT NOT NULL, `segments` BLOB NOT NULL, `totalSegments` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `segmentDir` TEXT NOT NULL, `requestHeaders` BLOB NOT NULL, `mediaType` TEXT NOT NULL, `error_code` TEXT, `error_technicalMessage` TEXT, PRIMARY KEY(`downloadId`))")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_http_cache_download_state_downloadId` ON `http_cache_download_state` (`downloadId`)")
    // Two foreign keys: subjectId alone references subject_collection, and the pair (subjectId,
    // episodeId) references episode_collection through its unique index. Either parent being
    // deleted removes the danmaku rows by cascade, and an insert must name an episode that exists
    // under that same subject, not only an existing episodeId.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `danmaku` (`id` TEXT NOT NULL, `subjectId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `serviceId` TEXT NOT NULL, `presentationServiceId` TEXT NOT NULL, `senderId` TEXT NOT NULL, `content_playTimeMillis` INTEGER NOT NULL, `content_color` INTEGER NOT NULL, `content_text` TEXT NOT NULL, `content_location` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`subjectId`) REFERENCES `subject_collection`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`subjectId`, `episodeId`) REFERENCES `episode_collection`(`subjectId`, `episodeId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // Non-unique index on id even though id is the primary key; onValidateSchema expects it, so it
    // must stay. The subjectId and (subjectId, episodeId) indices serve the two cascade lookups.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_danmaku_id` ON `danmaku` (`id`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_danmaku_subjectId` ON `danmaku` (`subjectId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_danmaku_subjectId_episodeId` ON `danmaku` (`subjectId`, `episodeId`)")
    // subjectId is both the primary key and covered by a unique index, so each subject has at most
    // one preferred mediaSourceId, and the row disappears when the subject is deleted.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `preferred_web_media_source` (`subjectId` INTEGER NOT NULL, `mediaSourceId` TEXT NOT NULL, PRIMARY KEY(`subjectId`), FOREIGN KEY(`subjectId`) REFERENCES `subject_collection`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_preferred_web_media_source_subjectId` ON `preferred_web_media_source` (`subjectId`)")
    // Keyed by episodeId alone with no foreign keys, so these rows outlive deletion of the
    // matching subject or episode rows. subjectId and the descriptive columns may be NULL.
    // deletedAtMillis is nullable and indexed, as is updatedAtMillis, so rows can be filtered or
    // ordered by either time.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `playback_history_record` (`episodeId` INTEGER NOT NULL, `positionMillis` INTEGER NOT NULL, `subjectId` INTEGER, `episodeSort` REAL, `subjectName` TEXT, `subjectImageUrl` TEXT, `episodeName` TEXT, `durationMillis` INTEGER, `updatedAtMillis` INTEGER NOT NULL, `deletedAtMillis` INTEGER, PRIMARY KEY(`episodeId`))")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_playback_history_record_episodeId` ON `playback_history_record` (`episodeId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_playback_history_record_updatedAtMillis` ON `playback_history_record` (`updatedAtMillis`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_playback_history_record_deletedAtMillis` ON `playback_history_record` (`deletedAtMillis`)")
    // Autoincrement id keeps insertion order of queued operations; episodeId is indexed but not
    // unique, so one episode can have several pending rows. Every column besides id, opType and
    // episodeId may be NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `playback_history_pending_op` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `opType` TEXT NOT NULL, `episodeId` INTEGER NOT NULL, `subjectId` INTEGER, `episodeSort` REAL, `subjectName` TEXT, `subjectImageUrl` TEXT, `episodeName` TEXT, `positionMillis` INTEGER, `durationMillis` INTEGER, `updatedAtMillis` INTEGER, `deletedAtMillis` INTEGER)")
    // Unique index on id, already the primary key; kept because onValidateSchema lists it.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_playback_history_pending_op_id` ON `playback_history_pending_op` (`id`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_playback_history_pending_op_episodeId` ON `playback_history_pending_op` (`episodeId`)")
    // room_master_table is created here but never dropped by dropAllTables and never checked by
    // onValidateSchema.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE with a fixed id keeps a single row, so running createAllTables again
    // overwrites the stored hash instead of failing on the key. The stored value must equal the
    // first string passed to the superclass in the class header.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4fc7431b5b8b49b53f8fc677b5582d00')")
  }

  /**
   * Drops the nineteen tables in the same order they are created; each table's indices go with it.
   * The list must name every table created above, otherwise a table would survive a full reset and
   * clash with the next createAllTables. room_master_table is left in place.
   */
  public override fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `search_history`")
    connection.execSQL("DROP TABLE IF EXISTS `search_tag`")
    connection.execSQL("DROP TABLE IF EXISTS `subject_collection`")
    connection.execSQL("DROP TABLE IF EXISTS `episode_collection`")
    connection.execSQL("DROP TABLE IF EXISTS `person`")
    connection.execSQL("DROP TABLE IF EXISTS `subject_person`")
    connection.execSQL("DROP TABLE IF EXISTS `character`")
    connection.execSQL("DROP TABLE IF EXISTS `subject_character`")
    connection.execSQL("DROP TABLE IF EXISTS `character_actor`")
    connection.execSQL("DROP TABLE IF EXISTS `subject_review`")
    connection.execSQL("DROP TABLE IF EXISTS `episode_comment`")
    connection.execSQL("DROP TABLE IF EXISTS `web_search_subject`")
    connection.execSQL("DROP TABLE IF EXISTS `web_search_episode`")
    connection.execSQL("DROP TABLE IF EXISTS `torrent_cache`")
    connection.execSQL("DROP TABLE IF EXISTS `http_cache_download_state`")
    connection.execSQL("DROP TABLE IF EXISTS `danmaku`")
    connection.execSQL("DROP TABLE IF EXISTS `preferred_web_media_source`")
    connection.execSQL("DROP TABLE IF EXISTS `playback_history_record`")
    connection.execSQL("DROP TABLE IF EXISTS `playback_history_pending_op`")
  }

  /**
   * Called after the tables are first created; no rows are seeded, so a new database starts empty
   * apart from room_master_table.
   */
  public override fun onCreate(connection: SQLiteConnection): Unit {
  }

  public override fun onOpen(connection: SQLiteConnection) {
    connection.execSQL("PRAGMA foreign_keys = ON")
    database.initInvalidationTracker(connection)
  }

  /**
   * Before migrations run, dropFtsSyncTriggers removes the triggers the library creates for FTS
   * tables; createAllTables creates no FTS table here.
   */
  public override fun onPreMigrate(connection: SQLiteConnection) {
    dropFtsSyncTriggers(connection)
  }

  /**
   * No step is run after migrations; validation of the migrated schema is left to
   * onValidateSchema.
   */
  public override fun onPostMigrate(connection: SQLiteConnection): Unit {
  }

  /**
   * Checks the nineteen tables in a fixed order; for each it builds the expected columns, foreign
   * keys and indices, reads the real ones from the file with read, and returns a failed result on
   * the first difference, so tables after a mismatch are not checked in that call. Each expected
   * block must match its CREATE statement exactly, or a freshly created database would fail its
   * own validation.
   */
  public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
    // Each TableInfo.Column gives name, type, NOT NULL flag, position in the primary key (0 means
    // not part of it, 1 the first key column), default value as SQL text, and where the definition
    // came from. Here sequence is primary-key position 1 and content is a non-null TEXT column
    // with no default.
    val _columnsSearchHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSearchHistory.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSearchHistory.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysSearchHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSearchHistory: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesSearchHistory.add(TableInfo.Index("distinct_content", true, listOf("content"), listOf("ASC")))
    _indicesSearchHistory.add(TableInfo.Index("sequence_desc", false, listOf("sequence"), listOf("DESC")))
    val _infoSearchHistory: TableInfo = TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory)
    // read queries the open connection for the table's columns, foreign keys and indices; a table
    // missing from the file comes back without columns and therefore cannot equal the expected
    // description.
    val _existingSearchHistory: TableInfo = read(connection, "search_history")
    // equals compares the expected and found descriptions; on a mismatch the message names the
    // table and its entity class and prints both descriptions, so the difference can be read from
    // the log.
    if (!_infoSearchHistory.equals(_existingSearchHistory)) {
      return ValidationResult(false, "search_history(me.him188.ani.app.data.persistent.database.dao.SearchHistoryEntity).\n"
              + " Expected:\n" + _infoSearchHistory + "\n"
              + " Found:\n" + _existingSearchHistory)
    }
    val _columnsSearchTag: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSearchTag.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSearchTag.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSearchTag.put("useCount", TableInfo.Column("useCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysSearchTag: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSearchTag: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSearchTag: TableInfo = TableInfo("search_tag", _columnsSearchTag, _foreignKeysSearchTag, _indicesSearchTag)
    val _existingSearchTag: TableInfo = read(connection, "search_tag")
    if (!_infoSearchTag.equals(_existingSearchTag)) {
      return ValidationResult(false, "search_tag(me.him188.ani.app.data.persistent.database.dao.SearchTagEntity).\n"
              + " Expected:\n" + _infoSearchTag + "\n"
              + " Found:\n" + _existingSearchTag)
    }
    val _columnsSubjectCollection: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSubjectCollection.put("subjectId", TableInfo.Column("subjectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("nameCn", TableInfo.Column("nameCn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("summary", TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("nsfw", TableInfo.Column("nsfw", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("imageLarge", TableInfo.Column("imageLarge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("totalEpisodes", TableInfo.Column("totalEpisodes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("airDate", TableInfo.Column("airDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("aliases", TableInfo.Column("aliases", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("tags", TableInfo.Column("tags", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("completeDate", TableInfo.Column("completeDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("collectionType", TableInfo.Column("collectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Defaults are compared as SQL text: lastUpdated, lastFetched and the two cached*Updated
    // columns expect "0", matching DEFAULT 0 in the CREATE statement.
    _columnsSubjectCollection.put("lastUpdated", TableInfo.Column("lastUpdated", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("lastFetched", TableInfo.Column("lastFetched", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("cachedStaffUpdated", TableInfo.Column("cachedStaffUpdated", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("cachedCharactersUpdated", TableInfo.Column("cachedCharactersUpdated", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("collection_stats_wish", TableInfo.Column("collection_stats_wish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("collection_stats_doing", TableInfo.Column("collection_stats_doing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("collection_stats_done", TableInfo.Column("collection_stats_done", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("collection_stats_onHold", TableInfo.Column("collection_stats_onHold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("collection_stats_dropped", TableInfo.Column("collection_stats_dropped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("rating_rank", TableInfo.Column("rating_rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("rating_total", TableInfo.Column("rating_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("rating_score", TableInfo.Column("rating_score", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("rating_count_s1", TableInfo.Column("rating_count_s1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("rating_count_s2", TableInfo.Column("rating_count_s2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("rating_count_s3", TableInfo.Column("rating_count_s3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("rating_count_s4", TableInfo.Column("rating_count_s4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("rating_count_s5", TableInfo.Column("rating_count_s5", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("rating_count_s6", TableInfo.Column("rating_count_s6", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("rating_count_s7", TableInfo.Column("rating_count_s7", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("rating_count_s8", TableInfo.Column("rating_count_s8", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("rating_count_s9", TableInfo.Column("rating_count_s9", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("rating_count_s10", TableInfo.Column("rating_count_s10", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("self_rating_score", TableInfo.Column("self_rating_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("self_rating_comment", TableInfo.Column("self_rating_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("self_rating_tags", TableInfo.Column("self_rating_tags", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("self_rating_isPrivate", TableInfo.Column("self_rating_isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("recurrence_startTime", TableInfo.Column("recurrence_startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("recurrence_interval", TableInfo.Column("recurrence_interval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // The relations_ defaults include the single quotes, '[]', because the default is stored and
    // read back as the SQL literal, not as the string value.
    _columnsSubjectCollection.put("relations_seriesMainSubjectIds", TableInfo.Column("relations_seriesMainSubjectIds", "BLOB", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("relations_seriesMainSubjectNames", TableInfo.Column("relations_seriesMainSubjectNames", "BLOB", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("relations_sequelSubjects", TableInfo.Column("relations_sequelSubjects", "BLOB", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCollection.put("relations_sequelSubjectNames", TableInfo.Column("relations_sequelSubjectNames", "BLOB", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysSubjectCollection: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSubjectCollection: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesSubjectCollection.add(TableInfo.Index("index_subject_collection_lastUpdated", false, listOf("lastUpdated"), listOf("DESC")))
    val _infoSubjectCollection: TableInfo = TableInfo("subject_collection", _columnsSubjectCollection, _foreignKeysSubjectCollection, _indicesSubjectCollection)
    val _existingSubjectCollection: TableInfo = read(connection, "subject_collection")
    if (!_infoSubjectCollection.equals(_existingSubjectCollection)) {
      return ValidationResult(false, "subject_collection(me.him188.ani.app.data.persistent.database.dao.SubjectCollectionEntity).\n"
              + " Expected:\n" + _infoSubjectCollection + "\n"
              + " Found:\n" + _existingSubjectCollection)
    }
    val _columnsEpisodeCollection: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsEpisodeCollection.put("subjectId", TableInfo.Column("subjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeCollection.put("episodeId", TableInfo.Column("episodeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeCollection.put("episodeType", TableInfo.Column("episodeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeCollection.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeCollection.put("nameCn", TableInfo.Column("nameCn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeCollection.put("airDate", TableInfo.Column("airDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeCollection.put("comment", TableInfo.Column("comment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeCollection.put("desc", TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeCollection.put("sort", TableInfo.Column("sort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // The expected default is the literal text 3.4028235e38 exactly as written in the CREATE
    // statement; a differently written but equal number would not compare equal as text.
    _columnsEpisodeCollection.put("sortNumber", TableInfo.Column("sortNumber", "REAL", true, 0, "3.4028235e38", TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeCollection.put("ep", TableInfo.Column("ep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeCollection.put("selfCollectionType", TableInfo.Column("selfCollectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeCollection.put("lastFetched", TableInfo.Column("lastFetched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysEpisodeCollection: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local columns
    // and referenced columns, so this reads as subjectId to subject_collection.subjectId with
    // CASCADE on delete and NO ACTION on update. The DEFERRABLE clause is not part of the
    // comparison.
    _foreignKeysEpisodeCollection.add(TableInfo.ForeignKey("subject_collection", "CASCADE", "NO ACTION", listOf("subjectId"), listOf("subjectId")))
    val _indicesEpisodeCollection: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesEpisodeCollection.add(TableInfo.Index("index_episode_collection_subjectId_episodeId", true, listOf("subjectId", "episodeId"), listOf("ASC",
            "ASC")))
    _indicesEpisodeCollection.add(TableInfo.Index("index_episode_collection_sortNumber_sort", false, listOf("sortNumber", "sort"), listOf("ASC", "ASC")))
    val _infoEpisodeCollection: TableInfo = TableInfo("episode_collection", _columnsEpisodeCollection, _foreignKeysEpisodeCollection, _indicesEpisodeCollection)
    val _existingEpisodeCollection: TableInfo = read(connection, "episode_collection")
    if (!_infoEpisodeCollection.equals(_existingEpisodeCollection)) {
      return ValidationResult(false, "episode_collection(me.him188.ani.app.data.persistent.database.dao.EpisodeCollectionEntity).\n"
              + " Expected:\n" + _infoEpisodeCollection + "\n"
              + " Found:\n" + _existingEpisodeCollection)
    }
    // person has no indices or foreign keys of its own; other tables point at it.
    val _columnsPerson: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPerson.put("personId", TableInfo.Column("personId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPerson.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPerson.put("nameCn", TableInfo.Column("nameCn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPerson.put("imageLarge", TableInfo.Column("imageLarge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPerson.put("imageMedium", TableInfo.Column("imageMedium", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPerson.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPerson.put("summary", TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysPerson: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPerson: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPerson: TableInfo = TableInfo("person", _columnsPerson, _foreignKeysPerson, _indicesPerson)
    val _existingPerson: TableInfo = read(connection, "person")
    if (!_infoPerson.equals(_existingPerson)) {
      return ValidationResult(false, "person(me.him188.ani.app.data.persistent.database.entity.PersonEntity).\n"
              + " Expected:\n" + _infoPerson + "\n"
              + " Found:\n" + _existingPerson)
    }
    // Key positions 1 for subjectId and 2 for personId follow the order in PRIMARY KEY(subjectId,
    // personId); swapping them in either place would make validation fail.
    val _columnsSubjectPerson: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSubjectPerson.put("subjectId", TableInfo.Column("subjectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectPerson.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectPerson.put("personId", TableInfo.Column("personId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectPerson.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysSubjectPerson: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysSubjectPerson.add(TableInfo.ForeignKey("subject_collection", "CASCADE", "NO ACTION", listOf("subjectId"), listOf("subjectId")))
    _foreignKeysSubjectPerson.add(TableInfo.ForeignKey("person", "RESTRICT", "NO ACTION", listOf("personId"), listOf("personId")))
    val _indicesSubjectPerson: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesSubjectPerson.add(TableInfo.Index("index_subject_person_personId", false, listOf("personId"), listOf("ASC")))
    val _infoSubjectPerson: TableInfo = TableInfo("subject_person", _columnsSubjectPerson, _foreignKeysSubjectPerson, _indicesSubjectPerson)
    val _existingSubjectPerson: TableInfo = read(connection, "subject_person")
    if (!_infoSubjectPerson.equals(_existingSubjectPerson)) {
      return ValidationResult(false, "subject_person(me.him188.ani.app.data.persistent.database.entity.SubjectPersonRelationEntity).\n"
              + " Expected:\n" + _infoSubjectPerson + "\n"
              + " Found:\n" + _existingSubjectPerson)
    }
    // character has no indices or foreign keys of its own, like person.
    val _columnsCharacter: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCharacter.put("characterId", TableInfo.Column("characterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCharacter.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCharacter.put("nameCn", TableInfo.Column("nameCn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCharacter.put("imageLarge", TableInfo.Column("imageLarge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCharacter.put("imageMedium", TableInfo.Column("imageMedium", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysCharacter: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCharacter: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCharacter: TableInfo = TableInfo("character", _columnsCharacter, _foreignKeysCharacter, _indicesCharacter)
    val _existingCharacter: TableInfo = read(connection, "character")
    if (!_infoCharacter.equals(_existingCharacter)) {
      return ValidationResult(false, "character(me.him188.ani.app.data.persistent.database.entity.CharacterEntity).\n"
              + " Expected:\n" + _infoCharacter + "\n"
              + " Found:\n" + _existingCharacter)
    }
    // Same layout as subject_person, with characterId at key position 2 and indices on both
    // subjectId and characterId.
    val _columnsSubjectCharacter: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSubjectCharacter.put("subjectId", TableInfo.Column("subjectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCharacter.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCharacter.put("characterId", TableInfo.Column("characterId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectCharacter.put("role", TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysSubjectCharacter: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysSubjectCharacter.add(TableInfo.ForeignKey("subject_collection", "CASCADE", "NO ACTION", listOf("subjectId"), listOf("subjectId")))
    _foreignKeysSubjectCharacter.add(TableInfo.ForeignKey("character", "RESTRICT", "NO ACTION", listOf("characterId"), listOf("characterId")))
    val _indicesSubjectCharacter: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesSubjectCharacter.add(TableInfo.Index("index_subject_character_subjectId", false, listOf("subjectId"), listOf("ASC")))
    _indicesSubjectCharacter.add(TableInfo.Index("index_subject_character_characterId", false, listOf("characterId"), listOf("ASC")))
    val _infoSubjectCharacter: TableInfo = TableInfo("subject_character", _columnsSubjectCharacter, _foreignKeysSubjectCharacter, _indicesSubjectCharacter)
    val _existingSubjectCharacter: TableInfo = read(connection, "subject_character")
    if (!_infoSubjectCharacter.equals(_existingSubjectCharacter)) {
      return ValidationResult(false, "subject_character(me.him188.ani.app.data.persistent.database.entity.SubjectCharacterRelationEntity).\n"
              + " Expected:\n" + _infoSubjectCharacter + "\n"
              + " Found:\n" + _existingSubjectCharacter)
    }
    // characterId is the only key column, at position 1; actorPersonId is a plain non-null column.
    val _columnsCharacterActor: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCharacterActor.put("characterId", TableInfo.Column("characterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCharacterActor.put("actorPersonId", TableInfo.Column("actorPersonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysCharacterActor: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysCharacterActor.add(TableInfo.ForeignKey("character", "CASCADE", "NO ACTION", listOf("characterId"), listOf("characterId")))
    // The local column actorPersonId maps to person.personId; the names differ, so local and
    // referenced column lists are given separately.
    _foreignKeysCharacterActor.add(TableInfo.ForeignKey("person", "RESTRICT", "NO ACTION", listOf("actorPersonId"), listOf("personId")))
    val _indicesCharacterActor: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesCharacterActor.add(TableInfo.Index("index_character_actor_characterId_actorPersonId", true, listOf("characterId", "actorPersonId"), listOf("ASC",
            "ASC")))
    _indicesCharacterActor.add(TableInfo.Index("index_character_actor_actorPersonId", false, listOf("actorPersonId"), listOf("ASC")))
    val _infoCharacterActor: TableInfo = TableInfo("character_actor", _columnsCharacterActor, _foreignKeysCharacterActor, _indicesCharacterActor)
    val _existingCharacterActor: TableInfo = read(connection, "character_actor")
    if (!_infoCharacterActor.equals(_existingCharacterActor)) {
      return ValidationResult(false, "character_actor(me.him188.ani.app.data.persistent.database.entity.CharacterActorEntity).\n"
              + " Expected:\n" + _infoCharacterActor + "\n"
              + " Found:\n" + _existingCharacterActor)
    }
    // subjectId at key position 1 and authorId at 2 match PRIMARY KEY(subjectId, authorId); only
    // authorAvatarUrl may be NULL.
    val _columnsSubjectReview: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSubjectReview.put("subjectId", TableInfo.Column("subjectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectReview.put("authorId", TableInfo.Column("authorId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectReview.put("authorNickname", TableInfo.Column("authorNickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectReview.put("authorAvatarUrl", TableInfo.Column("authorAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectReview.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectReview.put("rating", TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSubjectReview.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysSubjectReview: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysSubjectReview.add(TableInfo.ForeignKey("subject_collection", "CASCADE", "NO ACTION", listOf("subjectId"), listOf("subjectId")))
    val _indicesSubjectReview: MutableSet<TableInfo.Index> = mutableSetOf()
    // Five indices in total: subjectId, and updatedAt and rating each in both directions; the DESC
    // entries must read back as DESC.
    _indicesSubjectReview.add(TableInfo.Index("index_subject_review_subjectId", false, listOf("subjectId"), listOf("ASC")))
    _indicesSubjectReview.add(TableInfo.Index("index_updatedAt_desc", false, listOf("updatedAt"), listOf("DESC")))
    _indicesSubjectReview.add(TableInfo.Index("index_updatedAt_asc", false, listOf("updatedAt"), listOf("ASC")))
    _indicesSubjectReview.add(TableInfo.Index("index_rating_desc", false, listOf("rating"), listOf("DESC")))
    _indicesSubjectReview.add(TableInfo.Index("index_rating_asc", false, listOf("rating"), listOf("ASC")))
    val _infoSubjectReview: TableInfo = TableInfo("subject_review", _columnsSubjectReview, _foreignKeysSubjectReview, _indicesSubjectReview)
    val _existingSubjectReview: TableInfo = read(connection, "subject_review")
    if (!_infoSubjectReview.equals(_existingSubjectReview)) {
      return ValidationResult(false, "subject_review(me.him188.ani.app.data.persistent.database.entity.SubjectReviewEntity).\n"
              + " Expected:\n" + _infoSubjectReview + "\n"
              + " Found:\n" + _existingSubjectReview)
    }
    // commentId is the TEXT primary key at position 1; parentCommentId and authorAvatarUrl are the
    // nullable columns.
    val _columnsEpisodeComment: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsEpisodeComment.put("episodeId", TableInfo.Column("episodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeComment.put("commentId", TableInfo.Column("commentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeComment.put("authorId", TableInfo.Column("authorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeComment.put("parentCommentId", TableInfo.Column("parentCommentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeComment.put("authorNickname", TableInfo.Column("authorNickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeComment.put("authorAvatarUrl", TableInfo.Column("authorAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeComment.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsEpisodeComment.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysEpisodeComment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysEpisodeComment.add(TableInfo.ForeignKey("episode_collection", "CASCADE", "NO ACTION", listOf("episodeId"), listOf("episodeId")))
    // Self-referencing key: parentCommentId points to commentId in episode_comment itself, with
    // CASCADE on delete.
    _foreignKeysEpisodeComment.add(TableInfo.ForeignKey("episode_comment", "CASCADE", "NO ACTION", listOf("parentCommentId"), listOf("commentId")))
    val _indicesEpisodeComment: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesEpisodeComment.add(TableInfo.Index("index_episode_comment_episodeId", false, listOf("episodeId"), listOf("ASC")))
    _indicesEpisodeComment.add(TableInfo.Index("index_episode_comment_parentCommentId", false, listOf("parentCommentId"), listOf("ASC")))
    val _infoEpisodeComment: TableInfo = TableInfo("episode_comment", _columnsEpisodeComment, _foreignKeysEpisodeComment, _indicesEpisodeComment)
    val _existingEpisodeComment: TableInfo = read(connection, "episode_comment")
    if (!_infoEpisodeComment.equals(_existingEpisodeComment)) {
      return ValidationResult(false, "episode_comment(me.him188.ani.app.data.persistent.database.entity.EpisodeCommentEntity).\n"
              + " Expected:\n" + _infoEpisodeComment + "\n"
              + " Found:\n" + _existingEpisodeComment)
    }
    // web_search_subject: id is the integer key at position 1, and all other columns are non-null
    // TEXT.
    val _columnsWebSearchSubject: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsWebSearchSubject.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWebSearchSubject.put("mediaSourceId", TableInfo.Column("mediaSourceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWebSearchSubject.put("subjectName", TableInfo.Column("subjectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWebSearchSubject.put("internalId", TableInfo.Column("internalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWebSearchSubject.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWebSearchSubject.put("fullUrl", TableInfo.Column("fullUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWebSearchSubject.put("partialUrl", TableInfo.Column("partialUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysWebSearchSubject: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesWebSearchSubject: MutableSet<TableInfo.Index> = mutableSetOf()
    // Expected unique index over (mediaSourceId, subjectName), both ascending.
    _indicesWebSearchSubject.add(TableInfo.Index("index_web_search_subject_mediaSourceId_subjectName", true, listOf("mediaSourceId", "subjectName"), listOf("ASC",
            "ASC")))
    val _infoWebSearchSubject: TableInfo = TableInfo("web_search_subject", _columnsWebSearchSubject, _foreignKeysWebSearchSubject, _indicesWebSearchSubject)
    val _existingWebSearchSubject: TableInfo = read(connection, "web_search_subject")
    if (!_infoWebSearchSubject.equals(_existingWebSearchSubject)) {
      return ValidationResult(false, "web_search_subject(me.him188.ani.app.data.persistent.database.dao.WebSearchSubjectInfoEntity).\n"
              + " Expected:\n" + _infoWebSearchSubject + "\n"
              + " Found:\n" + _existingWebSearchSubject)
    }
    // channel and episodeSortOrEp are the nullable columns; parentId is the non-null link to
    // web_search_subject.
    val _columnsWebSearchEpisode: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsWebSearchEpisode.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWebSearchEpisode.put("channel", TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWebSearchEpisode.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWebSearchEpisode.put("episodeSortOrEp", TableInfo.Column("episodeSortOrEp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWebSearchEpisode.put("playUrl", TableInfo.Column("playUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWebSearchEpisode.put("parentId", TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysWebSearchEpisode: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // parentId maps to web_search_subject.id, with CASCADE on delete.
    _foreignKeysWebSearchEpisode.add(TableInfo.ForeignKey("web_search_subject", "CASCADE", "NO ACTION", listOf("parentId"), listOf("id")))
    val _indicesWebSearchEpisode: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesWebSearchEpisode.add(TableInfo.Index("index_web_search_episode_parentId", false, listOf("parentId"), listOf("ASC")))
    // Unique over (channel, name, parentId), all ascending, plus the plain parentId index.
    _indicesWebSearchEpisode.add(TableInfo.Index("index_web_search_episode_channel_name_parentId", true, listOf("channel", "name", "parentId"), listOf("ASC",
            "ASC", "ASC")))
    val _infoWebSearchEpisode: TableInfo = TableInfo("web_search_episode", _columnsWebSearchEpisode, _foreignKeysWebSearchEpisode, _indicesWebSearchEpisode)
    val _existingWebSearchEpisode: TableInfo = read(connection, "web_search_episode")
    if (!_infoWebSearchEpisode.equals(_existingWebSearchEpisode)) {
      return ValidationResult(false, "web_search_episode(me.him188.ani.app.data.persistent.database.dao.WebSearchEpisodeInfoEntity).\n"
              + " Expected:\n" + _infoWebSearchEpisode + "\n"
              + " Found:\n" + _existingWebSearchEpisode)
    }
    // torrent_cache: mediaId is the TEXT key at position 1 and torrentData a non-null BLOB.
    val _columnsTorrentCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsTorrentCache.put("mediaId", TableInfo.Column("mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTorrentCache.put("torrentData", TableInfo.Column("torrentData", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTorrentCache.put("relativeDir", TableInfo.Column("relativeDir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTorrentCache.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTorrentCache.put("pathInTorrent", TableInfo.Column("pathInTorrent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTorrentCache.put("downloadSize", TableInfo.Column("downloadSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTorrentCache.put("uploadSize", TableInfo.Column("uploadSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysTorrentCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesTorrentCache: MutableSet<TableInfo.Index> = mutableSetOf()
    // The unique mediaId index is expected in addition to the primary key.
    _indicesTorrentCache.add(TableInfo.Index("index_torrent_cache_mediaId", true, listOf("mediaId"), listOf("ASC")))
    val _infoTorrentCache: TableInfo = TableInfo("torrent_cache", _columnsTorrentCache, _foreignKeysTorrentCache, _indicesTorrentCache)
    val _existingTorrentCache: TableInfo = read(connection, "torrent_cache")
    if (!_infoTorrentCache.equals(_existingTorrentCache)) {
      return ValidationResult(false, "torrent_cache(me.him188.ani.app.data.persistent.database.dao.TorrentCacheInfoEntity).\n"
              + " Expected:\n" + _infoTorrentCache + "\n"
              + " Found:\n" + _existingTorrentCache)
    }
    // http_cache_download_state: downloadId is the TEXT key at position 1; error_code and
    // error_technicalMessage are nullable.
    val _columnsHttpCacheDownloadState: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsHttpCacheDownloadState.put("downloadId", TableInfo.Column("downloadId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHttpCacheDownloadState.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHttpCacheDownloadState.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHttpCacheDownloadState.put("segments", TableInfo.Column("segments", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHttpCacheDownloadState.put("totalSegments", TableInfo.Column("totalSegments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHttpCacheDownloadState.put("downloadedBytes", TableInfo.Column("downloadedBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHttpCacheDownloadState.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHttpCacheDownloadState.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHttpCacheDownloadState.put("segmentDir", TableInfo.Column("segmentDir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHttpCacheDownloadState.put("requestHeaders", TableInfo.Column("requestHeaders", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHttpCacheDownloadState.put("mediaType", TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHttpCacheDownloadState.put("error_code", TableInfo.Column("error_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHttpCacheDownloadState.put("error_technicalMessage", TableInfo.Column("error_technicalMessage", "TEXT", false, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysHttpCacheDownloadState: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesHttpCacheDownloadState: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesHttpCacheDownloadState.add(TableInfo.Index("index_http_cache_download_state_downloadId", true, listOf("downloadId"), listOf("ASC")))
    val _infoHttpCacheDownloadState: TableInfo = TableInfo("http_cache_download_state", _columnsHttpCacheDownloadState, _foreignKeysHttpCacheDownloadState,
        _indicesHttpCacheDownloadState)
    val _existingHttpCacheDownloadState: TableInfo = read(connection, "http_cache_download_state")
    if (!_infoHttpCacheDownloadState.equals(_existingHttpCacheDownloadState)) {
      // The message names a DownloadState class from a package outside this database package as
      // the entity for this table.
      return ValidationResult(false, "http_cache_download_state(me.him188.ani.utils.httpdownloader.DownloadState).\n"
              + " Expected:\n" + _infoHttpCacheDownloadState + "\n"
              + " Found:\n" + _existingHttpCacheDownloadState)
    }
    // danmaku: id is the TEXT key at position 1; the content_ columns are one nested value
    // flattened into four non-null columns.
    val _columnsDanmaku: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsDanmaku.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsDanmaku.put("subjectId", TableInfo.Column("subjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsDanmaku.put("episodeId", TableInfo.Column("episodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsDanmaku.put("serviceId", TableInfo.Column("serviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsDanmaku.put("presentationServiceId", TableInfo.Column("presentationServiceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsDanmaku.put("senderId", TableInfo.Column("senderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsDanmaku.put("content_playTimeMillis", TableInfo.Column("content_playTimeMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsDanmaku.put("content_color", TableInfo.Column("content_color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsDanmaku.put("content_text", TableInfo.Column("content_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsDanmaku.put("content_location", TableInfo.Column("content_location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysDanmaku: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysDanmaku.add(TableInfo.ForeignKey("subject_collection", "CASCADE", "NO ACTION", listOf("subjectId"), listOf("subjectId")))
    // The composite foreign key lists (subjectId, episodeId) on both sides in the same order; the
    // pairing is by position, so reordering either list changes the key.
    _foreignKeysDanmaku.add(TableInfo.ForeignKey("episode_collection", "CASCADE", "NO ACTION", listOf("subjectId", "episodeId"), listOf("subjectId", "episodeId")))
    val _indicesDanmaku: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesDanmaku.add(TableInfo.Index("index_danmaku_id", false, listOf("id"), listOf("ASC")))
    _indicesDanmaku.add(TableInfo.Index("index_danmaku_subjectId", false, listOf("subjectId"), listOf("ASC")))
    _indicesDanmaku.add(TableInfo.Index("index_danmaku_subjectId_episodeId", false, listOf("subjectId", "episodeId"), listOf("ASC", "ASC")))
    val _infoDanmaku: TableInfo = TableInfo("danmaku", _columnsDanmaku, _foreignKeysDanmaku, _indicesDanmaku)
    val _existingDanmaku: TableInfo = read(connection, "danmaku")
    if (!_infoDanmaku.equals(_existingDanmaku)) {
      return ValidationResult(false, "danmaku(me.him188.ani.app.data.persistent.database.dao.DanmakuEntity).\n"
              + " Expected:\n" + _infoDanmaku + "\n"
              + " Found:\n" + _existingDanmaku)
    }
    // preferred_web_media_source: subjectId is the key at position 1 and references
    // subject_collection with CASCADE.
    val _columnsPreferredWebMediaSource: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPreferredWebMediaSource.put("subjectId", TableInfo.Column("subjectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPreferredWebMediaSource.put("mediaSourceId", TableInfo.Column("mediaSourceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysPreferredWebMediaSource: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysPreferredWebMediaSource.add(TableInfo.ForeignKey("subject_collection", "CASCADE", "NO ACTION", listOf("subjectId"), listOf("subjectId")))
    val _indicesPreferredWebMediaSource: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesPreferredWebMediaSource.add(TableInfo.Index("index_preferred_web_media_source_subjectId", true, listOf("subjectId"), listOf("ASC")))
    val _infoPreferredWebMediaSource: TableInfo = TableInfo("preferred_web_media_source", _columnsPreferredWebMediaSource, _foreignKeysPreferredWebMediaSource,
        _indicesPreferredWebMediaSource)
    val _existingPreferredWebMediaSource: TableInfo = read(connection, "preferred_web_media_source")
    if (!_infoPreferredWebMediaSource.equals(_existingPreferredWebMediaSource)) {
      return ValidationResult(false, "preferred_web_media_source(me.him188.ani.app.data.persistent.database.dao.PreferredWebMediaSource).\n"
              + " Expected:\n" + _infoPreferredWebMediaSource + "\n"
              + " Found:\n" + _existingPreferredWebMediaSource)
    }
    // playback_history_record: episodeId is the key at position 1, and positionMillis and
    // updatedAtMillis are the only other non-null columns.
    val _columnsPlaybackHistoryRecord: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPlaybackHistoryRecord.put("episodeId", TableInfo.Column("episodeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryRecord.put("positionMillis", TableInfo.Column("positionMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryRecord.put("subjectId", TableInfo.Column("subjectId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryRecord.put("episodeSort", TableInfo.Column("episodeSort", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryRecord.put("subjectName", TableInfo.Column("subjectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryRecord.put("subjectImageUrl", TableInfo.Column("subjectImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryRecord.put("episodeName", TableInfo.Column("episodeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryRecord.put("durationMillis", TableInfo.Column("durationMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryRecord.put("updatedAtMillis", TableInfo.Column("updatedAtMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryRecord.put("deletedAtMillis", TableInfo.Column("deletedAtMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysPlaybackHistoryRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPlaybackHistoryRecord: MutableSet<TableInfo.Index> = mutableSetOf()
    // One unique index on episodeId and plain indices on updatedAtMillis and deletedAtMillis, all
    // ascending.
    _indicesPlaybackHistoryRecord.add(TableInfo.Index("index_playback_history_record_episodeId", true, listOf("episodeId"), listOf("ASC")))
    _indicesPlaybackHistoryRecord.add(TableInfo.Index("index_playback_history_record_updatedAtMillis", false, listOf("updatedAtMillis"), listOf("ASC")))
    _indicesPlaybackHistoryRecord.add(TableInfo.Index("index_playback_history_record_deletedAtMillis", false, listOf("deletedAtMillis"), listOf("ASC")))
    val _infoPlaybackHistoryRecord: TableInfo = TableInfo("playback_history_record", _columnsPlaybackHistoryRecord, _foreignKeysPlaybackHistoryRecord,
        _indicesPlaybackHistoryRecord)
    val _existingPlaybackHistoryRecord: TableInfo = read(connection, "playback_history_record")
    if (!_infoPlaybackHistoryRecord.equals(_existingPlaybackHistoryRecord)) {
      return ValidationResult(false, "playback_history_record(me.him188.ani.app.data.persistent.database.dao.PlaybackHistoryRecordEntity).\n"
              + " Expected:\n" + _infoPlaybackHistoryRecord + "\n"
              + " Found:\n" + _existingPlaybackHistoryRecord)
    }
    // playback_history_pending_op: id is the key at position 1; opType and episodeId are the only
    // other non-null columns.
    val _columnsPlaybackHistoryPendingOp: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPlaybackHistoryPendingOp.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryPendingOp.put("opType", TableInfo.Column("opType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryPendingOp.put("episodeId", TableInfo.Column("episodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryPendingOp.put("subjectId", TableInfo.Column("subjectId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryPendingOp.put("episodeSort", TableInfo.Column("episodeSort", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryPendingOp.put("subjectName", TableInfo.Column("subjectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryPendingOp.put("subjectImageUrl", TableInfo.Column("subjectImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryPendingOp.put("episodeName", TableInfo.Column("episodeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryPendingOp.put("positionMillis", TableInfo.Column("positionMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryPendingOp.put("durationMillis", TableInfo.Column("durationMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryPendingOp.put("updatedAtMillis", TableInfo.Column("updatedAtMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlaybackHistoryPendingOp.put("deletedAtMillis", TableInfo.Column("deletedAtMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysPlaybackHistoryPendingOp: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPlaybackHistoryPendingOp: MutableSet<TableInfo.Index> = mutableSetOf()
    // Unique index on id alongside the primary key, and a plain index on episodeId.
    _indicesPlaybackHistoryPendingOp.add(TableInfo.Index("index_playback_history_pending_op_id", true, listOf("id"), listOf("ASC")))
    _indicesPlaybackHistoryPendingOp.add(TableInfo.Index("index_playback_history_pending_op_episodeId", false, listOf("episodeId"), listOf("ASC")))
    val _infoPlaybackHistoryPendingOp: TableInfo = TableInfo("playback_history_pending_op", _columnsPlaybackHistoryPendingOp, _foreignKeysPlaybackHistoryPendingOp,
        _indicesPlaybackHistoryPendingOp)
    val _existingPlaybackHistoryPendingOp: TableInfo = read(connection, "playback_history_pending_op")
    if (!_infoPlaybackHistoryPendingOp.equals(_existingPlaybackHistoryPendingOp)) {
      return ValidationResult(false, "playback_history_pending_op(me.him188.ani.app.data.persistent.database.dao.PlaybackHistoryPendingOpEntity).\n"
              + " Expected:\n" + _infoPlaybackHistoryPendingOp + "\n"
              + " Found:\n" + _existingPlaybackHistoryPendingOp)
    }
    // Reached only when all nineteen tables matched; no message is needed for a valid result.
    return ValidationResult(true, null)
  }
}
