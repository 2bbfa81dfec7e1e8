/*
 * getAll streams every saved state as a Flow, while the suspend methods write or look up states,
 * mostly by DownloadId; getById's nullable result covers an id with no saved state.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import me.him188.ani.utils.httpdownloader.DownloadId
import me.him188.ani.utils.httpdownloader.DownloadState
import me.him188.ani.utils.httpdownloader.DownloadStatus

/**
 * The saved state of each HTTP download of the media cache.
 */
@Dao
interface HttpCacheDownloadStateDao {
    suspend fun upsert(state: DownloadState)
    fun getAll(): Flow<List<DownloadState>>
    suspend fun getById(id: DownloadId): DownloadState?
    suspend fun updateStatus(id: DownloadId, status: DownloadStatus)
    suspend fun deleteAll()
    suspend fun deleteById(id: DownloadId)
}
