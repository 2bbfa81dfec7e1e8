/*
 * Implements TorrentCacheInfoDao over a RoomDatabase with hand-bound SQL on the torrent_cache
 * table. Writes run through performSuspending inside a transaction: upsert uses one insert adapter
 * whose INSERT OR REPLACE swaps out any row with the same mediaId, and deleteByMediaId uses a
 * plain DELETE. Lookups run read-only without a transaction. getAll wraps its query in createFlow
 * over torrent_cache, so the list is read again whenever that table changes. Each read prepares a
 * statement, binds its parameters, lets __readAll map the rows and closes the statement in a
 * finally block.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class TorrentCacheInfoDao_Impl(
  __db: RoomDatabase,
) : TorrentCacheInfoDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTorrentCacheInfoEntity: EntityInsertAdapter<TorrentCacheInfoEntity>
  init {
    this.__db = __db
    // The adapter is built once and reused by every upsert; placeholders 1 to 7 follow the column
    // order in the SQL below, and bind must keep that order.
    this.__insertAdapterOfTorrentCacheInfoEntity = object : EntityInsertAdapter<TorrentCacheInfoEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `torrent_cache` (`mediaId`,`torrentData`,`relativeDir`,`completed`,`pathInTorrent`,`downloadSize`,`uploadSize`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TorrentCacheInfoEntity) {
        statement.bindText(1, entity.mediaId)
        statement.bindBlob(2, entity.torrentData)
        statement.bindText(3, entity.relativeDir)
        // SQLite has no boolean type, so completed is stored as 1 or 0 and read back as true for
        // any nonzero value.
        statement.bindLong(4, if (entity.completed) 1L else 0L)
        statement.bindText(5, entity.pathInTorrent)
        statement.bindLong(6, entity.downloadSize)
        statement.bindLong(7, entity.uploadSize)
      }
    }
  }

  /**
   * The flags are isReadOnly = false and inTransaction = true.
   */
  public override suspend fun upsert(item: TorrentCacheInfoEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTorrentCacheInfoEntity.insert(_connection, item)
  }

  public override fun getAll(): Flow<List<TorrentCacheInfoEntity>> {
    val _sql: String = "SELECT * FROM torrent_cache"
    return createFlow(__db, false, arrayOf("torrent_cache")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun get(mediaId: String): TorrentCacheInfoEntity? {
    val _sql: String = "SELECT * FROM torrent_cache WHERE mediaId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, mediaId)
        // mediaId is the primary key, so there is at most one row.
        __readAll(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun batchGet(mediaIds: List<String>): List<TorrentCacheInfoEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM torrent_cache WHERE mediaId IN (")
    // There is one placeholder per id: two ids give IN (?,?), and the loop binds them from index 1
    // in list order; a duplicate id still matches its row only once.
    appendPlaceholders(_stringBuilder, mediaIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in mediaIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        __readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByMediaId(mediaId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM torrent_cache WHERE mediaId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, mediaId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun __readAll(_stmt: SQLiteStatement): List<TorrentCacheInfoEntity> {
    // Column indexes are looked up by name once, before stepping, so the mapping does not depend
    // on the order SELECT * returns; a missing column makes getColumnIndexOrThrow throw.
    val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "mediaId")
    val _columnIndexOfTorrentData: Int = getColumnIndexOrThrow(_stmt, "torrentData")
    val _columnIndexOfRelativeDir: Int = getColumnIndexOrThrow(_stmt, "relativeDir")
    val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
    val _columnIndexOfPathInTorrent: Int = getColumnIndexOrThrow(_stmt, "pathInTorrent")
    val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "downloadSize")
    val _columnIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "uploadSize")
    val _result: MutableList<TorrentCacheInfoEntity> = mutableListOf()
    // Steps until no rows remain; the caller still owns the statement and closes it.
    while (_stmt.step()) {
      _result.add(TorrentCacheInfoEntity(
        _stmt.getText(_columnIndexOfMediaId),
        _stmt.getBlob(_columnIndexOfTorrentData),
        _stmt.getText(_columnIndexOfRelativeDir),
        _stmt.getLong(_columnIndexOfCompleted) != 0L,
        _stmt.getText(_columnIndexOfPathInTorrent),
        _stmt.getLong(_columnIndexOfDownloadSize),
        _stmt.getLong(_columnIndexOfUploadSize),
      ))
    }
    return _result
  }

  public companion object {
    /**
     * Every column maps directly to text, blob or long, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
