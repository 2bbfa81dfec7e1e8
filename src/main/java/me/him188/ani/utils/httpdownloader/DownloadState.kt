package me.him188.ani.utils.httpdownloader

import kotlinx.serialization.Serializable

/**
 * Identifies one download.
 */
@JvmInline
value class DownloadId(val value: String)

/**
 * Everything needed to resume or report a download: the segments of [url] are fetched into
 * [relativeSegmentCacheDir] and merged into [relativeOutputPath].
 */
data class DownloadState(
    val downloadId: DownloadId,
    val url: String,
    val relativeOutputPath: String,
    val segments: List<SegmentInfo>,
    val totalSegments: Int,
    val downloadedBytes: Long,
    val timestamp: Long,
    val status: DownloadStatus,
    val relativeSegmentCacheDir: String,
    val requestHeaders: Map<String, String>,
    val mediaType: MediaType,
    val error: DownloadError? = null,
)

/**
 * One piece of the media: the whole file for [MediaType.MP4] and [MediaType.MKV], one entry of the
 * playlist for [MediaType.M3U8].
 */
@Serializable
data class SegmentInfo(
    val index: Int,
    val url: String,
    val isDownloaded: Boolean,
    val byteSize: Long,
)

/**
 * DownloadStatusConverter stores these by ordinal. Append new constants only at the end, or rows
 * already saved get a different status.
 */
enum class DownloadStatus {
    INITIALIZING,
    DOWNLOADING,
    MERGING,
    PAUSED,
    COMPLETED,
    FAILED,
    CANCELED,
}

enum class MediaType {
    M3U8,
    MP4,
    MKV,
}

/**
 * Why a download failed.
 */
data class DownloadError(
    val code: DownloadErrorCode,
    val technicalMessage: String? = null,
)

/**
 * Kept in DownloadError.code; technicalMessage may be null for either code.
 */
enum class DownloadErrorCode {
    NO_MEDIA_LIST,
    UNEXPECTED_ERROR,
}
