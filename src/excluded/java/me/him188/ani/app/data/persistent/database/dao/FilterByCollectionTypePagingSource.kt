/*
 * Loads one page of subject collections, each paired with its episode collections, for Room's
 * paging. LimitOffsetPagingSource builds the paged query and hands it to convertRows. convertRows
 * runs that statement twice on one connection. The first pass gathers the subject ids into a map
 * of empty lists. The dao then fills that map with episodes, and the second pass decodes each row
 * into a SubjectCollectionEntity and pairs it with its list. Column decoding uses converters held
 * by the dao (dates, string lists, enum, instant, duration) and ProtoConverters for tag and int
 * lists.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.time.Duration
import kotlin.time.Instant
import me.him188.ani.app.data.models.PackedDate
import me.him188.ani.app.data.models.subject.RatingCounts
import me.him188.ani.app.data.models.subject.RatingInfo
import me.him188.ani.app.data.models.subject.SelfRatingInfo
import me.him188.ani.app.data.models.subject.SubjectCollectionStats
import me.him188.ani.app.data.models.subject.SubjectRecurrence
import me.him188.ani.app.data.persistent.database.ProtoConverters
import me.him188.ani.datasources.api.topic.UnifiedCollectionType

/**
 * The query, database and tables go straight to LimitOffsetPagingSource, which watches those
 * tables to invalidate the source. The dao supplies the database handle and every converter and
 * episode loader used during row conversion.
 */
class FilterByCollectionTypePagingSource(
    query: RoomRawQuery,
    private val dao: SubjectCollectionDao_Impl,
    database: RoomDatabase,
    vararg tables: String,
) : LimitOffsetPagingSource<SubjectCollectionAndEpisodes>(query, database, *tables) {

    /**
     * The page comes back in the statement's row order, one SubjectCollectionAndEpisodes per row.
     */
    protected override suspend fun convertRows(
        limitOffsetQuery: RoomRawQuery,
        itemCount: Int
    ): List<SubjectCollectionAndEpisodes> {
        // The flags ask for a read-only connection inside a transaction, so both passes and the
        // episode fetch between them see the same rows. The statement below is prepared on this
        // connection and must not outlive the block.
        return performSuspending(dao.__db, true, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
            // This binds the query's arguments to the fresh statement and must happen before the
            // first step. The bindings survive the reset between the two passes, so both passes
            // read the same page.
            limitOffsetQuery.getBindingFunction().invoke(_stmt)
            // The finally block closes the statement even when a column lookup, a converter or the
            // not-null check throws partway through.
            try {
                // Indices are resolved by name once, before any row is read. getColumnIndexOrThrow
                // throws if the result set lacks a name, so the query must select every column
                // listed here, including the prefixed ones for embedded objects.
                val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfNameCn: Int = getColumnIndexOrThrow(_stmt, "nameCn")
                val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
                val _columnIndexOfNsfw: Int = getColumnIndexOrThrow(_stmt, "nsfw")
                val _columnIndexOfImageLarge: Int = getColumnIndexOrThrow(_stmt, "imageLarge")
                val _columnIndexOfTotalEpisodes: Int = getColumnIndexOrThrow(_stmt, "totalEpisodes")
                val _columnIndexOfAirDate: Int = getColumnIndexOrThrow(_stmt, "airDate")
                val _columnIndexOfAliases: Int = getColumnIndexOrThrow(_stmt, "aliases")
                val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
                val _columnIndexOfCompleteDate: Int = getColumnIndexOrThrow(_stmt, "completeDate")
                val _columnIndexOfCollectionType: Int = getColumnIndexOrThrow(_stmt, "collectionType")
                val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
                val _columnIndexOfLastFetched: Int = getColumnIndexOrThrow(_stmt, "lastFetched")
                val _columnIndexOfCachedStaffUpdated: Int = getColumnIndexOrThrow(_stmt, "cachedStaffUpdated")
                val _columnIndexOfCachedCharactersUpdated: Int = getColumnIndexOrThrow(_stmt, "cachedCharactersUpdated")
                // Each prefix maps to one embedded object. The collection_stats_ columns become
                // SubjectCollectionStats, and rating_ becomes RatingInfo with its counts.
                // self_rating_ becomes SelfRatingInfo, recurrence_ becomes SubjectRecurrence, and
                // relations_ becomes SubjectRelations.
                val _columnIndexOfWish: Int = getColumnIndexOrThrow(_stmt, "collection_stats_wish")
                val _columnIndexOfDoing: Int = getColumnIndexOrThrow(_stmt, "collection_stats_doing")
                val _columnIndexOfDone: Int = getColumnIndexOrThrow(_stmt, "collection_stats_done")
                val _columnIndexOfOnHold: Int = getColumnIndexOrThrow(_stmt, "collection_stats_onHold")
                val _columnIndexOfDropped: Int = getColumnIndexOrThrow(_stmt, "collection_stats_dropped")
                val _columnIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "rating_rank")
                val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "rating_total")
                val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "rating_score")
                val _columnIndexOfS1: Int = getColumnIndexOrThrow(_stmt, "rating_count_s1")
                val _columnIndexOfS2: Int = getColumnIndexOrThrow(_stmt, "rating_count_s2")
                val _columnIndexOfS3: Int = getColumnIndexOrThrow(_stmt, "rating_count_s3")
                val _columnIndexOfS4: Int = getColumnIndexOrThrow(_stmt, "rating_count_s4")
                val _columnIndexOfS5: Int = getColumnIndexOrThrow(_stmt, "rating_count_s5")
                val _columnIndexOfS6: Int = getColumnIndexOrThrow(_stmt, "rating_count_s6")
                val _columnIndexOfS7: Int = getColumnIndexOrThrow(_stmt, "rating_count_s7")
                val _columnIndexOfS8: Int = getColumnIndexOrThrow(_stmt, "rating_count_s8")
                val _columnIndexOfS9: Int = getColumnIndexOrThrow(_stmt, "rating_count_s9")
                val _columnIndexOfS10: Int = getColumnIndexOrThrow(_stmt, "rating_count_s10")
                val _columnIndexOfScore_1: Int = getColumnIndexOrThrow(_stmt, "self_rating_score")
                val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "self_rating_comment")
                val _columnIndexOfTags_1: Int = getColumnIndexOrThrow(_stmt, "self_rating_tags")
                val _columnIndexOfIsPrivate: Int = getColumnIndexOrThrow(_stmt, "self_rating_isPrivate")
                val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "recurrence_startTime")
                val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "recurrence_interval")
                val _columnIndexOfSeriesMainSubjectIds: Int = getColumnIndexOrThrow(_stmt, "relations_seriesMainSubjectIds")
                val _columnIndexOfSeriesMainSubjectNames: Int = getColumnIndexOrThrow(_stmt, "relations_seriesMainSubjectNames")
                val _columnIndexOfSequelSubjects: Int = getColumnIndexOrThrow(_stmt, "relations_sequelSubjects")
                val _columnIndexOfSequelSubjectNames: Int = getColumnIndexOrThrow(_stmt, "relations_sequelSubjectNames")
                // First pass collects the subject ids so their episodes can be loaded together.
                val _collectionEpisodesOfAnyType: LongSparseArray<MutableList<EpisodeCollectionEntity>> = LongSparseArray<MutableList<EpisodeCollectionEntity>>()
                // This pass reads only subjectId and decodes nothing else. Its sole output is the
                // key set of the map.
                while (_stmt.step()) {
                    val _tmpKey: Long = _stmt.getLong(_columnIndexOfSubjectId)
                    // The check keeps the first list if a subject id appears on more than one row.
                    // Those rows then share that one list in the second pass.
                    if (!_collectionEpisodesOfAnyType.containsKey(_tmpKey)) {
                        _collectionEpisodesOfAnyType.put(_tmpKey, ArrayList<EpisodeCollectionEntity>())
                    }
                }
                // Reset rewinds the statement to before its first row so the second loop can read
                // the page again. Without it, step would return false at once and the page would
                // come back empty.
                _stmt.reset()
                // The dao's loader takes the same connection and the id-to-list map. Its episode
                // reads therefore fall inside the same read transaction, and the second pass reads
                // its results back from that map by key.
                dao.__fetchRelationshipepisodeCollectionAsmeHim188AniAppDataPersistentDatabaseDaoEpisodeCollectionEntity(_connection, _collectionEpisodesOfAnyType)
                val _result: MutableList<SubjectCollectionAndEpisodes> = ArrayList<SubjectCollectionAndEpisodes>()
                // Second pass: every column of the row is decoded into the entity and its embedded
                // objects.
                while (_stmt.step()) {
                    val _item_1: SubjectCollectionAndEpisodes
                    val _tmpSubjectId: Int
                    // The id is stored as a 64-bit integer but the entity holds an Int, so it is
                    // narrowed here. The Long form is read again later for the map lookup.
                    _tmpSubjectId = _stmt.getLong(_columnIndexOfSubjectId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpNameCn: String
                    _tmpNameCn = _stmt.getText(_columnIndexOfNameCn)
                    val _tmpSummary: String
                    _tmpSummary = _stmt.getText(_columnIndexOfSummary)
                    val _tmpNsfw: Boolean
                    val _tmp: Int
                    // Booleans are stored as integers and any nonzero value counts as true; for
                    // example, 1 gives true and 0 gives false. The same rule applies to
                    // self_rating_isPrivate.
                    _tmp = _stmt.getLong(_columnIndexOfNsfw).toInt()
                    _tmpNsfw = _tmp != 0
                    val _tmpImageLarge: String
                    _tmpImageLarge = _stmt.getText(_columnIndexOfImageLarge)
                    val _tmpTotalEpisodes: Int
                    _tmpTotalEpisodes = _stmt.getLong(_columnIndexOfTotalEpisodes).toInt()
                    val _tmpAirDate: PackedDate
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfAirDate).toInt()
                    // The air date is stored as an Int, and the dao's packed date converter turns
                    // it into a PackedDate. completeDate is handled the same way.
                    _tmpAirDate = dao.__packedDateConverter.toPackedDate(_tmp_1)
                    val _tmpAliases: List<String>
                    val _tmp_2: ByteArray
                    _tmp_2 = _stmt.getBlob(_columnIndexOfAliases)
                    // The aliases are stored as a blob and decoded by the dao's string list
                    // converter. Tags use ProtoConverters.TagList instead, because they decode to
                    // Tag objects.
                    _tmpAliases = dao.__stringList.fromByteArray(_tmp_2)
                    val _tmpTags: List<me.him188.ani.app.data.models.subject.Tag>
                    val _tmp_3: ByteArray
                    _tmp_3 = _stmt.getBlob(_columnIndexOfTags)
                    _tmpTags = ProtoConverters.TagList.fromByteArray(_tmp_3)
                    val _tmpCompleteDate: PackedDate
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfCompleteDate).toInt()
                    _tmpCompleteDate = dao.__packedDateConverter.toPackedDate(_tmp_4)
                    val _tmpCollectionType: UnifiedCollectionType
                    // The collection type is stored as text and mapped to UnifiedCollectionType by
                    // the dao's helper.
                    _tmpCollectionType = dao.__UnifiedCollectionType_stringToEnum(_stmt.getText(_columnIndexOfCollectionType))
                    val _tmpLastUpdated: Long
                    _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
                    val _tmpLastFetched: Long
                    _tmpLastFetched = _stmt.getLong(_columnIndexOfLastFetched)
                    val _tmpCachedStaffUpdated: Long
                    _tmpCachedStaffUpdated = _stmt.getLong(_columnIndexOfCachedStaffUpdated)
                    val _tmpCachedCharactersUpdated: Long
                    _tmpCachedCharactersUpdated = _stmt.getLong(_columnIndexOfCachedCharactersUpdated)
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfWish).toInt()
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfDoing).toInt()
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfDone).toInt()
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfOnHold).toInt()
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfDropped).toInt()
                    val _tmpCollectionStats: SubjectCollectionStats
                    // The five collection_stats_ counts are grouped into one object by name, so
                    // their order in the select does not matter.
                    _tmpCollectionStats = SubjectCollectionStats(wish = _tmp_5, doing = _tmp_6, done = _tmp_7, onHold = _tmp_8, dropped = _tmp_9)
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfRank).toInt()
                    val _tmp_11: Int
                    _tmp_11 = _stmt.getLong(_columnIndexOfTotal).toInt()
                    val _tmp_12: String
                    // The rating score is read as text, not as a number, and passed to RatingInfo
                    // as a String.
                    _tmp_12 = _stmt.getText(_columnIndexOfScore)
                    val _tmp_13: Int
                    _tmp_13 = _stmt.getLong(_columnIndexOfS1).toInt()
                    val _tmp_14: Int
                    _tmp_14 = _stmt.getLong(_columnIndexOfS2).toInt()
                    val _tmp_15: Int
                    _tmp_15 = _stmt.getLong(_columnIndexOfS3).toInt()
                    val _tmp_16: Int
                    _tmp_16 = _stmt.getLong(_columnIndexOfS4).toInt()
                    val _tmp_17: Int
                    _tmp_17 = _stmt.getLong(_columnIndexOfS5).toInt()
                    val _tmp_18: Int
                    _tmp_18 = _stmt.getLong(_columnIndexOfS6).toInt()
                    val _tmp_19: Int
                    _tmp_19 = _stmt.getLong(_columnIndexOfS7).toInt()
                    val _tmp_20: Int
                    _tmp_20 = _stmt.getLong(_columnIndexOfS8).toInt()
                    val _tmp_21: Int
                    _tmp_21 = _stmt.getLong(_columnIndexOfS9).toInt()
                    val _tmp_22: Int
                    _tmp_22 = _stmt.getLong(_columnIndexOfS10).toInt()
                    val _tmpCount: RatingCounts
                    // The ten rating_count_s1 to s10 columns fill RatingCounts in matching order,
                    // s1 through s10.
                    _tmpCount = RatingCounts(s1 = _tmp_13, s2 = _tmp_14, s3 = _tmp_15, s4 = _tmp_16, s5 = _tmp_17, s6 = _tmp_18, s7 = _tmp_19, s8 = _tmp_20, s9 = _tmp_21, s10 = _tmp_22)
                    val _tmpRatingInfo: RatingInfo
                    _tmpRatingInfo = RatingInfo(rank = _tmp_10, total = _tmp_11, count = _tmpCount, score = _tmp_12)
                    val _tmpScore: Int
                    _tmpScore = _stmt.getLong(_columnIndexOfScore_1).toInt()
                    // The comment is the only self-rating column checked for null. Score, tags and
                    // isPrivate are read directly.
                    val _tmpComment: String?
                    if (_stmt.isNull(_columnIndexOfComment)) {
                        _tmpComment = null
                    } else {
                        _tmpComment = _stmt.getText(_columnIndexOfComment)
                    }
                    val _tmpTags_1: List<String>
                    val _tmp_23: ByteArray
                    _tmp_23 = _stmt.getBlob(_columnIndexOfTags_1)
                    _tmpTags_1 = dao.__stringList.fromByteArray(_tmp_23)
                    val _tmpIsPrivate: Boolean
                    val _tmp_24: Int
                    _tmp_24 = _stmt.getLong(_columnIndexOfIsPrivate).toInt()
                    _tmpIsPrivate = _tmp_24 != 0
                    val _tmpSelfRatingInfo: SelfRatingInfo
                    _tmpSelfRatingInfo = SelfRatingInfo(score = _tmpScore, comment = _tmpComment, tags = _tmpTags_1, isPrivate = _tmpIsPrivate)
                    val _tmpRecurrence: SubjectRecurrence?
                    if (_stmt.isNull(_columnIndexOfStartTime) && _stmt.isNull(_columnIndexOfInterval)) {
                        _tmpRecurrence = null
                    } else {
                        val _tmpStartTime: Instant
                        val _tmp_25: Long
                        _tmp_25 = _stmt.getLong(_columnIndexOfStartTime)
                        // The start time is stored as a Long and goes through the dao's instant
                        // converter. The interval is stored as text and goes through the duration
                        // converter.
                        _tmpStartTime = dao.__instantConverter.toInstant(_tmp_25)
                        val _tmpInterval: Duration
                        val _tmp_26: String
                        _tmp_26 = _stmt.getText(_columnIndexOfInterval)
                        _tmpInterval = dao.__durationConverter.toDuration(_tmp_26)
                        _tmpRecurrence = SubjectRecurrence(startTime = _tmpStartTime, interval = _tmpInterval)
                    }
                    val _tmpSeriesMainSubjectIds: List<Int>
                    val _tmp_27: ByteArray
                    _tmp_27 = _stmt.getBlob(_columnIndexOfSeriesMainSubjectIds)
                    // Both relation id lists are blobs decoded by ProtoConverters.IntList, while
                    // the two name lists use the dao's string list converter.
                    _tmpSeriesMainSubjectIds = ProtoConverters.IntList.fromByteArray(_tmp_27)
                    val _tmpSeriesMainSubjectNames: List<String>
                    val _tmp_28: ByteArray
                    _tmp_28 = _stmt.getBlob(_columnIndexOfSeriesMainSubjectNames)
                    _tmpSeriesMainSubjectNames = dao.__stringList.fromByteArray(_tmp_28)
                    val _tmpSequelSubjects: List<Int>
                    val _tmp_29: ByteArray
                    _tmp_29 = _stmt.getBlob(_columnIndexOfSequelSubjects)
                    _tmpSequelSubjects = ProtoConverters.IntList.fromByteArray(_tmp_29)
                    val _tmpSequelSubjectNames: List<String>
                    val _tmp_30: ByteArray
                    _tmp_30 = _stmt.getBlob(_columnIndexOfSequelSubjectNames)
                    _tmpSequelSubjectNames = dao.__stringList.fromByteArray(_tmp_30)
                    val _tmpRelations: SubjectRelations
                    _tmpRelations = SubjectRelations(seriesMainSubjectIds = _tmpSeriesMainSubjectIds, seriesMainSubjectNames = _tmpSeriesMainSubjectNames, sequelSubjects = _tmpSequelSubjects, sequelSubjectNames = _tmpSequelSubjectNames)
                    val _tmpCollection: SubjectCollectionEntity
                    // Named arguments let the field order differ from the column order above.
                    _tmpCollection = SubjectCollectionEntity(subjectId = _tmpSubjectId, name = _tmpName, nameCn = _tmpNameCn, summary = _tmpSummary, nsfw = _tmpNsfw, imageLarge = _tmpImageLarge, totalEpisodes = _tmpTotalEpisodes, airDate = _tmpAirDate, aliases = _tmpAliases, tags = _tmpTags, collectionStats = _tmpCollectionStats, ratingInfo = _tmpRatingInfo, completeDate = _tmpCompleteDate, selfRatingInfo = _tmpSelfRatingInfo, collectionType = _tmpCollectionType, recurrence = _tmpRecurrence, relations = _tmpRelations, lastUpdated = _tmpLastUpdated, lastFetched = _tmpLastFetched, cachedStaffUpdated = _tmpCachedStaffUpdated, cachedCharactersUpdated = _tmpCachedCharactersUpdated)
                    val _tmpKey_1: Long
                    // The key is read again as a Long so it matches the first pass's key exactly,
                    // rather than the narrowed Int id.
                    _tmpKey_1 = _stmt.getLong(_columnIndexOfSubjectId)
                    val _tmpEpisodesOfAnyTypeCollection: MutableList<EpisodeCollectionEntity>?
                    _tmpEpisodesOfAnyTypeCollection = _collectionEpisodesOfAnyType.get(_tmpKey_1)
                    // Every id was put in the map during the first pass, so a miss would mean the
                    // second pass saw a row the first did not. In that case this throws
                    // IllegalStateException instead of pairing the subject with no list.
                    checkNotNull(_tmpEpisodesOfAnyTypeCollection) { "Required value was null." }
                    _item_1 = SubjectCollectionAndEpisodes(_tmpCollection, _tmpEpisodesOfAnyTypeCollection)
                    _result.add(_item_1)
                }
                // The result is returned from the connection block before the finally block closes
                // the statement. The list no longer depends on the statement.
                return@performSuspending _result
            } finally {
                // Closing releases the prepared statement on every path, so it never outlives the
                // connection block that owns it.
                _stmt.close()
            }
        }
    }
}
