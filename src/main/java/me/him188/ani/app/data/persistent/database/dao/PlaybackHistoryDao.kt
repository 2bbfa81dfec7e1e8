package me.him188.ani.app.data.persistent.database.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow

/**
 * Where the user stopped in each episode; a row with [deletedAtMillis] set has been removed by the user.
 */
data class PlaybackHistoryRecordEntity(
    val episodeId: Int,
    val positionMillis: Long,
    val subjectId: Int?,
    val episodeSort: Float?,
    val subjectName: String?,
    val subjectImageUrl: String?,
    val episodeName: String?,
    val durationMillis: Long?,
    val updatedAtMillis: Long,
    val deletedAtMillis: Long?,
)

/**
 * A change to the playback history that is still to be sent. An [id] of 0 lets the database assign one.
 */
data class PlaybackHistoryPendingOpEntity(
    val id: Long,
    val opType: String,
    val episodeId: Int,
    val subjectId: Int?,
    val episodeSort: Float?,
    val subjectName: String?,
    val subjectImageUrl: String?,
    val episodeName: String?,
    val positionMillis: Long?,
    val durationMillis: Long?,
    val updatedAtMillis: Long?,
    val deletedAtMillis: Long?,
)

/**
 * Records keep one row per episode. Pending ops stay queued until they are removed by id.
 */
@Dao
interface PlaybackHistoryDao {
    suspend fun insertPendingOp(op: PlaybackHistoryPendingOpEntity): Long
    /**
     * Returns one row id per op, in the same order as ops.
     */
    suspend fun insertPendingOps(ops: List<PlaybackHistoryPendingOpEntity>): List<Long>
    suspend fun upsertRecord(record: PlaybackHistoryRecordEntity)
    suspend fun upsertRecords(records: List<PlaybackHistoryRecordEntity>)
    fun activeRecordsFlow(): Flow<List<PlaybackHistoryRecordEntity>>
    fun allRecordsFlow(): Flow<List<PlaybackHistoryRecordEntity>>
    /**
     * Null when the episode has no record.
     */
    suspend fun getRecordByEpisodeId(episodeId: Int): PlaybackHistoryRecordEntity?
    fun pendingOpsFlow(): Flow<List<PlaybackHistoryPendingOpEntity>>
    suspend fun getPendingOps(): List<PlaybackHistoryPendingOpEntity>
    /**
     * Deletes only the given ids, so ops queued after getPendingOps was read stay queued.
     */
    suspend fun deletePendingOpsByIds(ids: Collection<Long>)
}
