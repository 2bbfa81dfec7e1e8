package me.him188.ani.utils.httpdownloader

import kotlinx.serialization.json.Json

/**
 * Stores a [DownloadId] as its text.
 */
class DownloadIdConverter {
    fun fromDownloadId(id: DownloadId): String = id.value
    fun fromString(value: String): DownloadId = DownloadId(value)
}

/**
 * Stores a [DownloadStatus] as its position in [DownloadStatus.entries].
 */
object DownloadStatusConverter {
    fun fromStatus(status: DownloadStatus): Int = status.ordinal
    /**
     * The stored Int is an index into entries. Reordering or inserting constants changes what
     * stored rows mean, and an out-of-range value throws.
     */
    fun fromValue(value: Int): DownloadStatus = DownloadStatus.entries[value]
}

/**
 * Stores the segments as UTF-8 JSON.
 */
object SegmentInfoListConverter {
    /**
     * Uses the default Json, so reading a stored entry with unknown keys throws.
     */
    fun fromList(list: List<SegmentInfo>): ByteArray = Json.encodeToString(list).encodeToByteArray()
    fun fromByteArray(bytes: ByteArray): List<SegmentInfo> = Json.decodeFromString(bytes.decodeToString())
}

/**
 * Stores the request headers as a UTF-8 JSON object.
 */
object StringMapConverter {
    fun fromMap(map: Map<String, String>): ByteArray = Json.encodeToString(map).encodeToByteArray()
    fun fromByteArray(bytes: ByteArray): Map<String, String> = Json.decodeFromString(bytes.decodeToString())
}
