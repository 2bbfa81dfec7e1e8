/*
 * Stores and reads playback history in SQLite through Room, in two tables: per-episode records
 * keyed by episodeId, and a queue of pending operations with auto-assigned numeric ids. Writes go
 * through two adapters built once in init. One is an insert adapter for pending ops. The other is
 * an upsert adapter that inserts a record or, on a key conflict, updates the row with the same
 * episodeId. Every write runs in a transaction through performSuspending, while one-shot reads run
 * read-only without one; observed reads use createFlow, which re-runs its query and emits a new
 * list whenever its table changes. Records are soft-deleted through deletedAtMillis, so the active
 * and full record flows differ only by that filter and by their sort key.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Every method reaches SQLite only through __db, either via performSuspending for one-shot work or
 * via createFlow for observed queries.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:trailing-comma-on-declaration-site")
public class PlaybackHistoryDao_Impl(
    __db: RoomDatabase,
) : PlaybackHistoryDao {
    /**
     * Database handle set once in init and shared by every query and write below.
     */
    private val __db: RoomDatabase

    /**
     * Insert adapter for the pending-operation queue, used by insertPendingOp and
     * insertPendingOps, which return the row ids it produces.
     */
    private val __insertAdapterOfPlaybackHistoryPendingOpEntity:
        EntityInsertAdapter<PlaybackHistoryPendingOpEntity>

    /**
     * An insert adapter paired with an update adapter keyed by episodeId, so writing a record for
     * an episode that already has a row replaces that row's columns instead of failing.
     */
    private val __upsertAdapterOfPlaybackHistoryRecordEntity:
        EntityUpsertAdapter<PlaybackHistoryRecordEntity>

    /**
     * Fields are assigned here rather than at declaration; both adapters are built once and reused
     * for every write.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfPlaybackHistoryPendingOpEntity =
            object : EntityInsertAdapter<PlaybackHistoryPendingOpEntity>() {
                // nullif(?, 0) turns an id of 0 into NULL, so the database assigns the key itself,
                // and insertAndReturnId reports that assigned value. A nonzero id is stored as
                // given, and if a row with that id already exists, OR ABORT stops the statement
                // with a constraint error.
                protected override fun createQuery(): String =
                    "INSERT OR ABORT INTO `playback_history_pending_op` (`id`,`opType`,`episodeId`,`subjectId`,`episodeSort`,`subjectName`,`subjectImageUrl`,`episodeName`,`positionMillis`,`durationMillis`,`updatedAtMillis`,`deletedAtMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

                // Placeholders are filled in the column order of the INSERT above. Nullable fields
                // bind SQL NULL explicitly rather than a default such as 0, so absence survives
                // the round trip and the pending-op readers get null back.
                protected override fun bind(statement: SQLiteStatement, entity: PlaybackHistoryPendingOpEntity) {
                    // The id is bound as-is; the nullif in the SQL, not this code, handles the 0
                    // case.
                    statement.bindLong(1, entity.id)
                    statement.bindText(2, entity.opType)
                    // episodeId is an Int widened to Long because SQLiteStatement binds integers
                    // only as Long; the readers narrow it back with toInt.
                    statement.bindLong(3, entity.episodeId.toLong())
                    val _tmpSubjectId: Int? = entity.subjectId
                    if (_tmpSubjectId == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindLong(4, _tmpSubjectId.toLong())
                    }
                    val _tmpEpisodeSort: Float? = entity.episodeSort
                    if (_tmpEpisodeSort == null) {
                        statement.bindNull(5)
                    } else {
                        // Float is widened to Double for binding, and the widening is exact, so
                        // 12.5f is stored as 12.5 and reads back as 12.5f through
                        // getDouble().toFloat().
                        statement.bindDouble(5, _tmpEpisodeSort.toDouble())
                    }
                    val _tmpSubjectName: String? = entity.subjectName
                    if (_tmpSubjectName == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpSubjectName)
                    }
                    val _tmpSubjectImageUrl: String? = entity.subjectImageUrl
                    if (_tmpSubjectImageUrl == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmpSubjectImageUrl)
                    }
                    val _tmpEpisodeName: String? = entity.episodeName
                    if (_tmpEpisodeName == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmpEpisodeName)
                    }
                    val _tmpPositionMillis: Long? = entity.positionMillis
                    if (_tmpPositionMillis == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindLong(9, _tmpPositionMillis)
                    }
                    val _tmpDurationMillis: Long? = entity.durationMillis
                    if (_tmpDurationMillis == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindLong(10, _tmpDurationMillis)
                    }
                    // In a pending op, updatedAtMillis may be null, unlike records, where it is
                    // bound unconditionally.
                    val _tmpUpdatedAtMillis: Long? = entity.updatedAtMillis
                    if (_tmpUpdatedAtMillis == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindLong(11, _tmpUpdatedAtMillis)
                    }
                    val _tmpDeletedAtMillis: Long? = entity.deletedAtMillis
                    if (_tmpDeletedAtMillis == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindLong(12, _tmpDeletedAtMillis)
                    }
                }
            }
        // The upsert tries the insert adapter first and falls back to the update adapter when the
        // insert hits a unique-key conflict on episodeId.
        this.__upsertAdapterOfPlaybackHistoryRecordEntity = EntityUpsertAdapter<PlaybackHistoryRecordEntity>(
            object : EntityInsertAdapter<PlaybackHistoryRecordEntity>() {
                // A plain INSERT with no conflict clause, so a duplicate episodeId raises a
                // constraint error, which is the signal the upsert uses to switch to UPDATE.
                protected override fun createQuery(): String =
                    "INSERT INTO `playback_history_record` (`episodeId`,`positionMillis`,`subjectId`,`episodeSort`,`subjectName`,`subjectImageUrl`,`episodeName`,`durationMillis`,`updatedAtMillis`,`deletedAtMillis`) VALUES (?,?,?,?,?,?,?,?,?,?)"

                // Column order here starts with episodeId and positionMillis, unlike the
                // pending-op table; placeholder indexes must follow this statement's own column
                // list.
                protected override fun bind(statement: SQLiteStatement, entity: PlaybackHistoryRecordEntity) {
                    statement.bindLong(1, entity.episodeId.toLong())
                    // positionMillis is non-null on records and is bound directly, so every record
                    // carries a position.
                    statement.bindLong(2, entity.positionMillis)
                    val _tmpSubjectId: Int? = entity.subjectId
                    if (_tmpSubjectId == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindLong(3, _tmpSubjectId.toLong())
                    }
                    val _tmpEpisodeSort: Float? = entity.episodeSort
                    if (_tmpEpisodeSort == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindDouble(4, _tmpEpisodeSort.toDouble())
                    }
                    val _tmpSubjectName: String? = entity.subjectName
                    if (_tmpSubjectName == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpSubjectName)
                    }
                    val _tmpSubjectImageUrl: String? = entity.subjectImageUrl
                    if (_tmpSubjectImageUrl == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpSubjectImageUrl)
                    }
                    val _tmpEpisodeName: String? = entity.episodeName
                    if (_tmpEpisodeName == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmpEpisodeName)
                    }
                    val _tmpDurationMillis: Long? = entity.durationMillis
                    if (_tmpDurationMillis == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmpDurationMillis)
                    }
                    // updatedAtMillis is also non-null for records, and it is the key
                    // activeRecordsFlow sorts by.
                    statement.bindLong(9, entity.updatedAtMillis)
                    val _tmpDeletedAtMillis: Long? = entity.deletedAtMillis
                    if (_tmpDeletedAtMillis == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindLong(10, _tmpDeletedAtMillis)
                    }
                }
            }, object : EntityDeleteOrUpdateAdapter<PlaybackHistoryRecordEntity>() {
                // Every column, episodeId included, is rewritten; the WHERE clause picks the row
                // by key, so the SET of episodeId writes the same value back onto the matched row.
                protected override fun createQuery(): String =
                    "UPDATE `playback_history_record` SET `episodeId` = ?,`positionMillis` = ?,`subjectId` = ?,`episodeSort` = ?,`subjectName` = ?,`subjectImageUrl` = ?,`episodeName` = ?,`durationMillis` = ?,`updatedAtMillis` = ?,`deletedAtMillis` = ? WHERE `episodeId` = ?"

                // Indexes 1 to 10 match the SET list in the same order as the insert binding, and
                // index 11 feeds the WHERE clause.
                protected override fun bind(statement: SQLiteStatement, entity: PlaybackHistoryRecordEntity) {
                    statement.bindLong(1, entity.episodeId.toLong())
                    statement.bindLong(2, entity.positionMillis)
                    val _tmpSubjectId: Int? = entity.subjectId
                    if (_tmpSubjectId == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindLong(3, _tmpSubjectId.toLong())
                    }
                    val _tmpEpisodeSort: Float? = entity.episodeSort
                    if (_tmpEpisodeSort == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindDouble(4, _tmpEpisodeSort.toDouble())
                    }
                    val _tmpSubjectName: String? = entity.subjectName
                    if (_tmpSubjectName == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpSubjectName)
                    }
                    val _tmpSubjectImageUrl: String? = entity.subjectImageUrl
                    if (_tmpSubjectImageUrl == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpSubjectImageUrl)
                    }
                    val _tmpEpisodeName: String? = entity.episodeName
                    if (_tmpEpisodeName == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmpEpisodeName)
                    }
                    val _tmpDurationMillis: Long? = entity.durationMillis
                    if (_tmpDurationMillis == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmpDurationMillis)
                    }
                    statement.bindLong(9, entity.updatedAtMillis)
                    val _tmpDeletedAtMillis: Long? = entity.deletedAtMillis
                    if (_tmpDeletedAtMillis == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindLong(10, _tmpDeletedAtMillis)
                    }
                    // The key is bound twice, once as a SET value and once here for WHERE. Without
                    // this bind, the WHERE placeholder stays NULL, matches no row, and the update
                    // changes nothing.
                    statement.bindLong(11, entity.episodeId.toLong())
                }
            })
    }

    /**
     * Runs the insert in a writable transaction and returns the row id: either the one the
     * database assigned or the nonzero id given. If the insert fails, the exception propagates and
     * the transaction is rolled back.
     */
    public override suspend fun insertPendingOp(op: PlaybackHistoryPendingOpEntity): Long = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
    ) { _connection ->
        val _result: Long = __insertAdapterOfPlaybackHistoryPendingOpEntity.insertAndReturnId(_connection, op)
        _result
    }

    /**
     * All ops go into one transaction, so either every row is inserted or, on a failure, none are
     * kept. The returned ids follow the order of ops; for example, three ops with id 0 give [11,
     * 12, 13] when the highest id is 10 and ids are assigned in sequence. An empty list returns an
     * empty list.
     */
    public override suspend fun insertPendingOps(ops: List<PlaybackHistoryPendingOpEntity>): List<Long> =
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            val _result: List<Long> =
                __insertAdapterOfPlaybackHistoryPendingOpEntity.insertAndReturnIdsList(_connection, ops)
            _result
        }

    /**
     * Inserts the record or, when its episodeId already exists, overwrites every column of that
     * row. Writing a record with deletedAtMillis null over a soft-deleted row makes it active
     * again, and writing one with a timestamp hides it from activeRecordsFlow.
     */
    public override suspend fun upsertRecord(record: PlaybackHistoryRecordEntity): Unit = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
    ) { _connection ->
        __upsertAdapterOfPlaybackHistoryRecordEntity.upsert(_connection, record)
    }

    /**
     * Each record is upserted in turn inside one transaction; a failure other than the handled key
     * conflict rolls back the whole batch. If the list repeats an episodeId, the later entry
     * overwrites the earlier one.
     */
    public override suspend fun upsertRecords(records: List<PlaybackHistoryRecordEntity>): Unit = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
    ) { _connection ->
        __upsertAdapterOfPlaybackHistoryRecordEntity.upsert(_connection, records)
    }

    /**
     * Emits the non-deleted records, most recently updated first, and emits again whenever
     * playback_history_record changes.
     */
    public override fun activeRecordsFlow(): Flow<List<PlaybackHistoryRecordEntity>> {
        // Soft-deleted rows, those with deletedAtMillis set, are filtered out here; they stay in
        // the table and still appear in allRecordsFlow.
        val _sql: String = "SELECT * FROM playback_history_record WHERE deletedAtMillis IS NULL ORDER BY updatedAtMillis DESC"
        // The table-name array is what the flow watches: a write to playback_history_record
        // through this database re-runs the block and emits a new list, while writes to the
        // pending-op table do not. The false argument means the query is not wrapped in a
        // transaction.
        return createFlow(__db, false, arrayOf("playback_history_record")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are looked up by name, so this code does not depend on the table's
                // column order; a missing column throws instead of reading the wrong field.
                val _columnIndexOfEpisodeId: Int = getColumnIndexOrThrow(_stmt, "episodeId")
                val _columnIndexOfPositionMillis: Int = getColumnIndexOrThrow(_stmt, "positionMillis")
                val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
                val _columnIndexOfEpisodeSort: Int = getColumnIndexOrThrow(_stmt, "episodeSort")
                val _columnIndexOfSubjectName: Int = getColumnIndexOrThrow(_stmt, "subjectName")
                val _columnIndexOfSubjectImageUrl: Int = getColumnIndexOrThrow(_stmt, "subjectImageUrl")
                val _columnIndexOfEpisodeName: Int = getColumnIndexOrThrow(_stmt, "episodeName")
                val _columnIndexOfDurationMillis: Int = getColumnIndexOrThrow(_stmt, "durationMillis")
                val _columnIndexOfUpdatedAtMillis: Int = getColumnIndexOrThrow(_stmt, "updatedAtMillis")
                val _columnIndexOfDeletedAtMillis: Int = getColumnIndexOrThrow(_stmt, "deletedAtMillis")
                // With no matching rows the loop never runs, and the flow emits an empty list, not
                // null.
                val _result: MutableList<PlaybackHistoryRecordEntity> = mutableListOf()
                // step() advances one row per call and returns false after the last row, which
                // ends the loop.
                while (_stmt.step()) {
                    val _item: PlaybackHistoryRecordEntity
                    val _tmpEpisodeId: Int
                    // Integers come back as Long and are narrowed with toInt, which keeps only the
                    // low 32 bits of the stored value.
                    _tmpEpisodeId = _stmt.getLong(_columnIndexOfEpisodeId).toInt()
                    val _tmpPositionMillis: Long
                    _tmpPositionMillis = _stmt.getLong(_columnIndexOfPositionMillis)
                    // Each nullable column is checked with isNull before it is read, so a stored
                    // NULL becomes null rather than a number indistinguishable from a stored zero.
                    val _tmpSubjectId: Int?
                    if (_stmt.isNull(_columnIndexOfSubjectId)) {
                        _tmpSubjectId = null
                    } else {
                        _tmpSubjectId = _stmt.getLong(_columnIndexOfSubjectId).toInt()
                    }
                    val _tmpEpisodeSort: Float?
                    if (_stmt.isNull(_columnIndexOfEpisodeSort)) {
                        _tmpEpisodeSort = null
                    } else {
                        _tmpEpisodeSort = _stmt.getDouble(_columnIndexOfEpisodeSort).toFloat()
                    }
                    val _tmpSubjectName: String?
                    if (_stmt.isNull(_columnIndexOfSubjectName)) {
                        _tmpSubjectName = null
                    } else {
                        _tmpSubjectName = _stmt.getText(_columnIndexOfSubjectName)
                    }
                    val _tmpSubjectImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfSubjectImageUrl)) {
                        _tmpSubjectImageUrl = null
                    } else {
                        _tmpSubjectImageUrl = _stmt.getText(_columnIndexOfSubjectImageUrl)
                    }
                    val _tmpEpisodeName: String?
                    if (_stmt.isNull(_columnIndexOfEpisodeName)) {
                        _tmpEpisodeName = null
                    } else {
                        _tmpEpisodeName = _stmt.getText(_columnIndexOfEpisodeName)
                    }
                    val _tmpDurationMillis: Long?
                    if (_stmt.isNull(_columnIndexOfDurationMillis)) {
                        _tmpDurationMillis = null
                    } else {
                        _tmpDurationMillis = _stmt.getLong(_columnIndexOfDurationMillis)
                    }
                    val _tmpUpdatedAtMillis: Long
                    // updatedAtMillis is read without a null check because record rows always have
                    // it; the pending-op readers check it.
                    _tmpUpdatedAtMillis = _stmt.getLong(_columnIndexOfUpdatedAtMillis)
                    val _tmpDeletedAtMillis: Long?
                    if (_stmt.isNull(_columnIndexOfDeletedAtMillis)) {
                        _tmpDeletedAtMillis = null
                    } else {
                        _tmpDeletedAtMillis = _stmt.getLong(_columnIndexOfDeletedAtMillis)
                    }
                    // Constructor arguments are positional, so their order must match the entity's
                    // constructor parameters, not the column order of the query.
                    _item = PlaybackHistoryRecordEntity(_tmpEpisodeId,_tmpPositionMillis,_tmpSubjectId,_tmpEpisodeSort,_tmpSubjectName,_tmpSubjectImageUrl,_tmpEpisodeName,_tmpDurationMillis,_tmpUpdatedAtMillis,_tmpDeletedAtMillis)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits every record, deleted or not, ordered by its most recent change, whether that change
     * was an update or a deletion.
     */
    public override fun allRecordsFlow(): Flow<List<PlaybackHistoryRecordEntity>> {
        // The sort key is the later of updatedAtMillis and deletedAtMillis, with a missing
        // deletion counted as 0. For example, record A updated at 1000 and deleted at 5000 has key
        // 5000, and record B updated at 3000 and never deleted has key 3000, so A comes before B.
        // The two-argument max here is SQLite's scalar max, not the aggregate.
        val _sql: String = "SELECT * FROM playback_history_record ORDER BY max(updatedAtMillis, coalesce(deletedAtMillis, 0)) DESC"
        // As in activeRecordsFlow, this flow re-queries on every change to the record table.
        return createFlow(__db, false, arrayOf("playback_history_record")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfEpisodeId: Int = getColumnIndexOrThrow(_stmt, "episodeId")
                val _columnIndexOfPositionMillis: Int = getColumnIndexOrThrow(_stmt, "positionMillis")
                val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
                val _columnIndexOfEpisodeSort: Int = getColumnIndexOrThrow(_stmt, "episodeSort")
                val _columnIndexOfSubjectName: Int = getColumnIndexOrThrow(_stmt, "subjectName")
                val _columnIndexOfSubjectImageUrl: Int = getColumnIndexOrThrow(_stmt, "subjectImageUrl")
                val _columnIndexOfEpisodeName: Int = getColumnIndexOrThrow(_stmt, "episodeName")
                val _columnIndexOfDurationMillis: Int = getColumnIndexOrThrow(_stmt, "durationMillis")
                val _columnIndexOfUpdatedAtMillis: Int = getColumnIndexOrThrow(_stmt, "updatedAtMillis")
                val _columnIndexOfDeletedAtMillis: Int = getColumnIndexOrThrow(_stmt, "deletedAtMillis")
                val _result: MutableList<PlaybackHistoryRecordEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: PlaybackHistoryRecordEntity
                    val _tmpEpisodeId: Int
                    _tmpEpisodeId = _stmt.getLong(_columnIndexOfEpisodeId).toInt()
                    val _tmpPositionMillis: Long
                    _tmpPositionMillis = _stmt.getLong(_columnIndexOfPositionMillis)
                    val _tmpSubjectId: Int?
                    if (_stmt.isNull(_columnIndexOfSubjectId)) {
                        _tmpSubjectId = null
                    } else {
                        _tmpSubjectId = _stmt.getLong(_columnIndexOfSubjectId).toInt()
                    }
                    val _tmpEpisodeSort: Float?
                    if (_stmt.isNull(_columnIndexOfEpisodeSort)) {
                        _tmpEpisodeSort = null
                    } else {
                        _tmpEpisodeSort = _stmt.getDouble(_columnIndexOfEpisodeSort).toFloat()
                    }
                    val _tmpSubjectName: String?
                    if (_stmt.isNull(_columnIndexOfSubjectName)) {
                        _tmpSubjectName = null
                    } else {
                        _tmpSubjectName = _stmt.getText(_columnIndexOfSubjectName)
                    }
                    val _tmpSubjectImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfSubjectImageUrl)) {
                        _tmpSubjectImageUrl = null
                    } else {
                        _tmpSubjectImageUrl = _stmt.getText(_columnIndexOfSubjectImageUrl)
                    }
                    val _tmpEpisodeName: String?
                    if (_stmt.isNull(_columnIndexOfEpisodeName)) {
                        _tmpEpisodeName = null
                    } else {
                        _tmpEpisodeName = _stmt.getText(_columnIndexOfEpisodeName)
                    }
                    val _tmpDurationMillis: Long?
                    if (_stmt.isNull(_columnIndexOfDurationMillis)) {
                        _tmpDurationMillis = null
                    } else {
                        _tmpDurationMillis = _stmt.getLong(_columnIndexOfDurationMillis)
                    }
                    val _tmpUpdatedAtMillis: Long
                    _tmpUpdatedAtMillis = _stmt.getLong(_columnIndexOfUpdatedAtMillis)
                    val _tmpDeletedAtMillis: Long?
                    if (_stmt.isNull(_columnIndexOfDeletedAtMillis)) {
                        _tmpDeletedAtMillis = null
                    } else {
                        _tmpDeletedAtMillis = _stmt.getLong(_columnIndexOfDeletedAtMillis)
                    }
                    _item = PlaybackHistoryRecordEntity(_tmpEpisodeId,_tmpPositionMillis,_tmpSubjectId,_tmpEpisodeSort,_tmpSubjectName,_tmpSubjectImageUrl,_tmpEpisodeName,_tmpDurationMillis,_tmpUpdatedAtMillis,_tmpDeletedAtMillis)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * One-shot lookup by key, run as a read-only, non-transactional query that returns the row or
     * null.
     */
    public override suspend fun getRecordByEpisodeId(episodeId: Int): PlaybackHistoryRecordEntity? {
        // LIMIT 1 stops after the first match; episodeId is also the key the update adapter
        // matches on.
        val _sql: String = "SELECT * FROM playback_history_record WHERE episodeId = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The single placeholder is bound before step() runs the query; left unbound, it
                // would compare against NULL and match nothing.
                _stmt.bindLong(_argIndex, episodeId.toLong())
                val _columnIndexOfEpisodeId: Int = getColumnIndexOrThrow(_stmt, "episodeId")
                val _columnIndexOfPositionMillis: Int = getColumnIndexOrThrow(_stmt, "positionMillis")
                val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
                val _columnIndexOfEpisodeSort: Int = getColumnIndexOrThrow(_stmt, "episodeSort")
                val _columnIndexOfSubjectName: Int = getColumnIndexOrThrow(_stmt, "subjectName")
                val _columnIndexOfSubjectImageUrl: Int = getColumnIndexOrThrow(_stmt, "subjectImageUrl")
                val _columnIndexOfEpisodeName: Int = getColumnIndexOrThrow(_stmt, "episodeName")
                val _columnIndexOfDurationMillis: Int = getColumnIndexOrThrow(_stmt, "durationMillis")
                val _columnIndexOfUpdatedAtMillis: Int = getColumnIndexOrThrow(_stmt, "updatedAtMillis")
                val _columnIndexOfDeletedAtMillis: Int = getColumnIndexOrThrow(_stmt, "deletedAtMillis")
                val _result: PlaybackHistoryRecordEntity?
                if (_stmt.step()) {
                    val _tmpEpisodeId: Int
                    _tmpEpisodeId = _stmt.getLong(_columnIndexOfEpisodeId).toInt()
                    val _tmpPositionMillis: Long
                    _tmpPositionMillis = _stmt.getLong(_columnIndexOfPositionMillis)
                    val _tmpSubjectId: Int?
                    if (_stmt.isNull(_columnIndexOfSubjectId)) {
                        _tmpSubjectId = null
                    } else {
                        _tmpSubjectId = _stmt.getLong(_columnIndexOfSubjectId).toInt()
                    }
                    val _tmpEpisodeSort: Float?
                    if (_stmt.isNull(_columnIndexOfEpisodeSort)) {
                        _tmpEpisodeSort = null
                    } else {
                        _tmpEpisodeSort = _stmt.getDouble(_columnIndexOfEpisodeSort).toFloat()
                    }
                    val _tmpSubjectName: String?
                    if (_stmt.isNull(_columnIndexOfSubjectName)) {
                        _tmpSubjectName = null
                    } else {
                        _tmpSubjectName = _stmt.getText(_columnIndexOfSubjectName)
                    }
                    val _tmpSubjectImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfSubjectImageUrl)) {
                        _tmpSubjectImageUrl = null
                    } else {
                        _tmpSubjectImageUrl = _stmt.getText(_columnIndexOfSubjectImageUrl)
                    }
                    val _tmpEpisodeName: String?
                    if (_stmt.isNull(_columnIndexOfEpisodeName)) {
                        _tmpEpisodeName = null
                    } else {
                        _tmpEpisodeName = _stmt.getText(_columnIndexOfEpisodeName)
                    }
                    val _tmpDurationMillis: Long?
                    if (_stmt.isNull(_columnIndexOfDurationMillis)) {
                        _tmpDurationMillis = null
                    } else {
                        _tmpDurationMillis = _stmt.getLong(_columnIndexOfDurationMillis)
                    }
                    val _tmpUpdatedAtMillis: Long
                    _tmpUpdatedAtMillis = _stmt.getLong(_columnIndexOfUpdatedAtMillis)
                    val _tmpDeletedAtMillis: Long?
                    if (_stmt.isNull(_columnIndexOfDeletedAtMillis)) {
                        _tmpDeletedAtMillis = null
                    } else {
                        _tmpDeletedAtMillis = _stmt.getLong(_columnIndexOfDeletedAtMillis)
                    }
                    _result = PlaybackHistoryRecordEntity(_tmpEpisodeId,_tmpPositionMillis,_tmpSubjectId,_tmpEpisodeSort,_tmpSubjectName,_tmpSubjectImageUrl,_tmpEpisodeName,_tmpDurationMillis,_tmpUpdatedAtMillis,_tmpDeletedAtMillis)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the whole pending-op queue in id order and re-emits whenever
     * playback_history_pending_op changes.
     */
    public override fun pendingOpsFlow(): Flow<List<PlaybackHistoryPendingOpEntity>> {
        // Ascending id gives insertion order for ops whose ids were auto-assigned; ops inserted
        // with an explicit id are placed by that id.
        val _sql: String = "SELECT * FROM playback_history_pending_op ORDER BY id ASC"
        // Only the pending-op table is watched, so record upserts do not make this flow emit.
        return createFlow(__db, false, arrayOf("playback_history_pending_op")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // In the pending-op table, positionMillis comes after episodeName rather than
                // second as in the record table; lookup by name keeps this reader independent of
                // that order.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOpType: Int = getColumnIndexOrThrow(_stmt, "opType")
                val _columnIndexOfEpisodeId: Int = getColumnIndexOrThrow(_stmt, "episodeId")
                val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
                val _columnIndexOfEpisodeSort: Int = getColumnIndexOrThrow(_stmt, "episodeSort")
                val _columnIndexOfSubjectName: Int = getColumnIndexOrThrow(_stmt, "subjectName")
                val _columnIndexOfSubjectImageUrl: Int = getColumnIndexOrThrow(_stmt, "subjectImageUrl")
                val _columnIndexOfEpisodeName: Int = getColumnIndexOrThrow(_stmt, "episodeName")
                val _columnIndexOfPositionMillis: Int = getColumnIndexOrThrow(_stmt, "positionMillis")
                val _columnIndexOfDurationMillis: Int = getColumnIndexOrThrow(_stmt, "durationMillis")
                val _columnIndexOfUpdatedAtMillis: Int = getColumnIndexOrThrow(_stmt, "updatedAtMillis")
                val _columnIndexOfDeletedAtMillis: Int = getColumnIndexOrThrow(_stmt, "deletedAtMillis")
                val _result: MutableList<PlaybackHistoryPendingOpEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: PlaybackHistoryPendingOpEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpOpType: String
                    // opType is read without a null check because the insert binds it in every
                    // row.
                    _tmpOpType = _stmt.getText(_columnIndexOfOpType)
                    val _tmpEpisodeId: Int
                    _tmpEpisodeId = _stmt.getLong(_columnIndexOfEpisodeId).toInt()
                    val _tmpSubjectId: Int?
                    if (_stmt.isNull(_columnIndexOfSubjectId)) {
                        _tmpSubjectId = null
                    } else {
                        _tmpSubjectId = _stmt.getLong(_columnIndexOfSubjectId).toInt()
                    }
                    val _tmpEpisodeSort: Float?
                    if (_stmt.isNull(_columnIndexOfEpisodeSort)) {
                        _tmpEpisodeSort = null
                    } else {
                        _tmpEpisodeSort = _stmt.getDouble(_columnIndexOfEpisodeSort).toFloat()
                    }
                    val _tmpSubjectName: String?
                    if (_stmt.isNull(_columnIndexOfSubjectName)) {
                        _tmpSubjectName = null
                    } else {
                        _tmpSubjectName = _stmt.getText(_columnIndexOfSubjectName)
                    }
                    val _tmpSubjectImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfSubjectImageUrl)) {
                        _tmpSubjectImageUrl = null
                    } else {
                        _tmpSubjectImageUrl = _stmt.getText(_columnIndexOfSubjectImageUrl)
                    }
                    val _tmpEpisodeName: String?
                    if (_stmt.isNull(_columnIndexOfEpisodeName)) {
                        _tmpEpisodeName = null
                    } else {
                        _tmpEpisodeName = _stmt.getText(_columnIndexOfEpisodeName)
                    }
                    // Unlike records, position in a pending op may be null, so it is checked
                    // before reading.
                    val _tmpPositionMillis: Long?
                    if (_stmt.isNull(_columnIndexOfPositionMillis)) {
                        _tmpPositionMillis = null
                    } else {
                        _tmpPositionMillis = _stmt.getLong(_columnIndexOfPositionMillis)
                    }
                    val _tmpDurationMillis: Long?
                    if (_stmt.isNull(_columnIndexOfDurationMillis)) {
                        _tmpDurationMillis = null
                    } else {
                        _tmpDurationMillis = _stmt.getLong(_columnIndexOfDurationMillis)
                    }
                    // updatedAtMillis is nullable here, unlike in the record readers, which read
                    // it directly.
                    val _tmpUpdatedAtMillis: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAtMillis)) {
                        _tmpUpdatedAtMillis = null
                    } else {
                        _tmpUpdatedAtMillis = _stmt.getLong(_columnIndexOfUpdatedAtMillis)
                    }
                    val _tmpDeletedAtMillis: Long?
                    if (_stmt.isNull(_columnIndexOfDeletedAtMillis)) {
                        _tmpDeletedAtMillis = null
                    } else {
                        _tmpDeletedAtMillis = _stmt.getLong(_columnIndexOfDeletedAtMillis)
                    }
                    // id comes first and opType second here, matching the order of the pending-op
                    // constructor's parameters.
                    _item = PlaybackHistoryPendingOpEntity(_tmpId,_tmpOpType,_tmpEpisodeId,_tmpSubjectId,_tmpEpisodeSort,_tmpSubjectName,_tmpSubjectImageUrl,_tmpEpisodeName,_tmpPositionMillis,_tmpDurationMillis,_tmpUpdatedAtMillis,_tmpDeletedAtMillis)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads the same queue as pendingOpsFlow once, as a snapshot, in a read-only,
     * non-transactional call; an empty queue yields an empty list.
     */
    public override suspend fun getPendingOps(): List<PlaybackHistoryPendingOpEntity> {
        val _sql: String = "SELECT * FROM playback_history_pending_op ORDER BY id ASC"
        // Unlike the flow, this result does not update when the table changes; a caller wanting
        // later ops must call again.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfOpType: Int = getColumnIndexOrThrow(_stmt, "opType")
                val _columnIndexOfEpisodeId: Int = getColumnIndexOrThrow(_stmt, "episodeId")
                val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
                val _columnIndexOfEpisodeSort: Int = getColumnIndexOrThrow(_stmt, "episodeSort")
                val _columnIndexOfSubjectName: Int = getColumnIndexOrThrow(_stmt, "subjectName")
                val _columnIndexOfSubjectImageUrl: Int = getColumnIndexOrThrow(_stmt, "subjectImageUrl")
                val _columnIndexOfEpisodeName: Int = getColumnIndexOrThrow(_stmt, "episodeName")
                val _columnIndexOfPositionMillis: Int = getColumnIndexOrThrow(_stmt, "positionMillis")
                val _columnIndexOfDurationMillis: Int = getColumnIndexOrThrow(_stmt, "durationMillis")
                val _columnIndexOfUpdatedAtMillis: Int = getColumnIndexOrThrow(_stmt, "updatedAtMillis")
                val _columnIndexOfDeletedAtMillis: Int = getColumnIndexOrThrow(_stmt, "deletedAtMillis")
                val _result: MutableList<PlaybackHistoryPendingOpEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: PlaybackHistoryPendingOpEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpOpType: String
                    _tmpOpType = _stmt.getText(_columnIndexOfOpType)
                    val _tmpEpisodeId: Int
                    _tmpEpisodeId = _stmt.getLong(_columnIndexOfEpisodeId).toInt()
                    val _tmpSubjectId: Int?
                    if (_stmt.isNull(_columnIndexOfSubjectId)) {
                        _tmpSubjectId = null
                    } else {
                        _tmpSubjectId = _stmt.getLong(_columnIndexOfSubjectId).toInt()
                    }
                    val _tmpEpisodeSort: Float?
                    if (_stmt.isNull(_columnIndexOfEpisodeSort)) {
                        _tmpEpisodeSort = null
                    } else {
                        _tmpEpisodeSort = _stmt.getDouble(_columnIndexOfEpisodeSort).toFloat()
                    }
                    val _tmpSubjectName: String?
                    if (_stmt.isNull(_columnIndexOfSubjectName)) {
                        _tmpSubjectName = null
                    } else {
                        _tmpSubjectName = _stmt.getText(_columnIndexOfSubjectName)
                    }
                    val _tmpSubjectImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfSubjectImageUrl)) {
                        _tmpSubjectImageUrl = null
                    } else {
                        _tmpSubjectImageUrl = _stmt.getText(_columnIndexOfSubjectImageUrl)
                    }
                    val _tmpEpisodeName: String?
                    if (_stmt.isNull(_columnIndexOfEpisodeName)) {
                        _tmpEpisodeName = null
                    } else {
                        _tmpEpisodeName = _stmt.getText(_columnIndexOfEpisodeName)
                    }
                    val _tmpPositionMillis: Long?
                    if (_stmt.isNull(_columnIndexOfPositionMillis)) {
                        _tmpPositionMillis = null
                    } else {
                        _tmpPositionMillis = _stmt.getLong(_columnIndexOfPositionMillis)
                    }
                    val _tmpDurationMillis: Long?
                    if (_stmt.isNull(_columnIndexOfDurationMillis)) {
                        _tmpDurationMillis = null
                    } else {
                        _tmpDurationMillis = _stmt.getLong(_columnIndexOfDurationMillis)
                    }
                    val _tmpUpdatedAtMillis: Long?
                    if (_stmt.isNull(_columnIndexOfUpdatedAtMillis)) {
                        _tmpUpdatedAtMillis = null
                    } else {
                        _tmpUpdatedAtMillis = _stmt.getLong(_columnIndexOfUpdatedAtMillis)
                    }
                    val _tmpDeletedAtMillis: Long?
                    if (_stmt.isNull(_columnIndexOfDeletedAtMillis)) {
                        _tmpDeletedAtMillis = null
                    } else {
                        _tmpDeletedAtMillis = _stmt.getLong(_columnIndexOfDeletedAtMillis)
                    }
                    _item = PlaybackHistoryPendingOpEntity(_tmpId,_tmpOpType,_tmpEpisodeId,_tmpSubjectId,_tmpEpisodeSort,_tmpSubjectName,_tmpSubjectImageUrl,_tmpEpisodeName,_tmpPositionMillis,_tmpDurationMillis,_tmpUpdatedAtMillis,_tmpDeletedAtMillis)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes, in one write transaction, the ops whose ids appear in ids. The IN list is built at
     * call time with one placeholder per element, so three ids give IN (?,?,?). Ids with no
     * matching row are simply not deleted.
     */
    public override suspend fun deletePendingOpsByIds(ids: Collection<Long>): Unit {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM playback_history_pending_op WHERE id IN (")
        val _inputSize: Int = ids.size
        // Both the placeholder count and the bind count come from ids, so they agree as long as
        // the collection does not change between here and the bind loop.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The arguments are the database, read-only false and in-transaction true, so the delete
        // runs on a writable connection and is rolled back if it throws.
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Ids are bound in the collection's iteration order starting at index 1; a
                // repeated id just fills an extra placeholder with the same value.
                for (_item: Long in ids) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                // One step() executes the DELETE; its boolean result is discarded, and the block
                // returns Unit.
                _stmt.step()
            } finally {
                // Closing in finally releases the prepared statement even when binding or
                // execution throws.
                _stmt.close()
            }
        }
    }

    /**
     * Companion exposing the list of type-converter classes this DAO relies on.
     */
    public companion object {
        /**
         * Empty because every column binds directly as Long, Double or String, with no converter
         * class involved.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
