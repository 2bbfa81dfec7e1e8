/*
 * Reads and writes `torrent_cache` rows keyed by mediaId. The full-table read returns a Flow that
 * Room emits again after the table changes, while the other calls are one-shot suspend functions.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface TorrentCacheInfoDao {
    @Query("SELECT * FROM torrent_cache")
    fun getAll(): Flow<List<TorrentCacheInfoEntity>>

    /**
     * Returns null when no row has this mediaId.
     */
    @Query("SELECT * FROM torrent_cache WHERE mediaId = :mediaId")
    suspend fun get(mediaId: String): TorrentCacheInfoEntity?

    @Query("SELECT * FROM torrent_cache WHERE mediaId IN (:mediaIds)")
    suspend fun batchGet(mediaIds: List<String>): List<TorrentCacheInfoEntity>

    /**
     * REPLACE deletes the row that conflicts on its key and inserts the new one, so a repeated
     * mediaId overwrites every column rather than merging.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: TorrentCacheInfoEntity)

    /**
     * Deleting a mediaId that has no row changes nothing and raises no error.
     */
    @Query("DELETE FROM torrent_cache WHERE mediaId = :mediaId")
    suspend fun deleteByMediaId(mediaId: String)
}

/**
 * A row of `torrent_cache`: the torrent of a cached media and where its file is kept.
 */
data class TorrentCacheInfoEntity(
    val mediaId: String,
    val torrentData: ByteArray,
    val relativeDir: String,
    val completed: Boolean,
    val pathInTorrent: String,
    val downloadSize: Long,
    val uploadSize: Long,
)
