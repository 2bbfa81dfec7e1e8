package me.him188.ani.app.data.persistent.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import javax.annotation.processing.Generated

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import me.him188.ani.utils.httpdownloader.DownloadError
import me.him188.ani.utils.httpdownloader.DownloadErrorCode
import me.him188.ani.utils.httpdownloader.DownloadId
import me.him188.ani.utils.httpdownloader.DownloadIdConverter
import me.him188.ani.utils.httpdownloader.DownloadState
import me.him188.ani.utils.httpdownloader.DownloadStatus
import me.him188.ani.utils.httpdownloader.DownloadStatusConverter
import me.him188.ani.utils.httpdownloader.MediaType
import me.him188.ani.utils.httpdownloader.SegmentInfo
import me.him188.ani.utils.httpdownloader.SegmentInfoListConverter
import me.him188.ani.utils.httpdownloader.StringMapConverter

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HttpCacheDownloadStateDao_Impl(
  __db: RoomDatabase,
) : HttpCacheDownloadStateDao {
  private val __db: RoomDatabase

  private val __downloadIdConverter: DownloadIdConverter = DownloadIdConverter()

  private val __upsertAdapterOfDownloadState: EntityUpsertAdapter<DownloadState>
  init {
    this.__db = __db
    this.__upsertAdapterOfDownloadState = EntityUpsertAdapter<DownloadState>(object : EntityInsertAdapter<DownloadState>() {
      protected override fun createQuery(): String =
          "INSERT INTO `http_cache_download_state` (`downloadId`,`url`,`path`,`segments`,`totalSegments`,`downloadedBytes`,`timestamp`,`status`,`segmentDir`,`requestHeaders`,`mediaType`,`error_code`,`error_technicalMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadState) {
        val _tmp: String = __downloadIdConverter.fromDownloadId(entity.downloadId)
        statement.bindText(1, _tmp)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.relativeOutputPath)
        val _tmp_1: ByteArray = SegmentInfoListConverter.fromList(entity.segments)
        statement.bindBlob(4, _tmp_1)
        statement.bindLong(5, entity.totalSegments.toLong())
        statement.bindLong(6, entity.downloadedBytes)
        statement.bindLong(7, entity.timestamp)
        val _tmp_2: Int = DownloadStatusConverter.fromStatus(entity.status)
        statement.bindLong(8, _tmp_2.toLong())
        statement.bindText(9, entity.relativeSegmentCacheDir)
        val _tmp_3: ByteArray = StringMapConverter.fromMap(entity.requestHeaders)
        statement.bindBlob(10, _tmp_3)
        statement.bindText(11, __MediaType_enumToString(entity.mediaType))
        val _tmpError: DownloadError? = entity.error
        if (_tmpError != null) {
          statement.bindText(12, __DownloadErrorCode_enumToString(_tmpError.code))
          val _tmp_5: String? = _tmpError.technicalMessage
          if (_tmp_5 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmp_5)
          }
        } else {
          statement.bindNull(12)
          statement.bindNull(13)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<DownloadState>() {
      protected override fun createQuery(): String =
          "UPDATE `http_cache_download_state` SET `downloadId` = ?,`url` = ?,`path` = ?,`segments` = ?,`totalSegments` = ?,`downloadedBytes` = ?,`timestamp` = ?,`status` = ?,`segmentDir` = ?,`requestHeaders` = ?,`mediaType` = ?,`error_code` = ?,`error_technicalMessage` = ? WHERE `downloadId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadState) {
        val _tmp: String = __downloadIdConverter.fromDownloadId(entity.downloadId)
        statement.bindText(1, _tmp)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.relativeOutputPath)
        val _tmp_1: ByteArray = SegmentInfoListConverter.fromList(entity.segments)
        statement.bindBlob(4, _tmp_1)
        statement.bindLong(5, entity.totalSegments.toLong())
        statement.bindLong(6, entity.downloadedBytes)
        statement.bindLong(7, entity.timestamp)
        val _tmp_2: Int = DownloadStatusConverter.fromStatus(entity.status)
        statement.bindLong(8, _tmp_2.toLong())
        statement.bindText(9, entity.relativeSegmentCacheDir)
        val _tmp_3: ByteArray = StringMapConverter.fromMap(entity.requestHeaders)
        statement.bindBlob(10, _tmp_3)
        statement.bindText(11, __MediaType_enumToString(entity.mediaType))
        val _tmpError: DownloadError? = entity.error
        if (_tmpError != null) {
          statement.bindText(12, __DownloadErrorCode_enumToString(_tmpError.code))
          val _tmp_5: String? = _tmpError.technicalMessage
          if (_tmp_5 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmp_5)
          }
        } else {
          statement.bindNull(12)
          statement.bindNull(13)
        }
        val _tmp_6: String = __downloadIdConverter.fromDownloadId(entity.downloadId)
        statement.bindText(14, _tmp_6)
      }
    }
    )
  }

  public override suspend fun upsert(state: DownloadState): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDownloadState.upsert(_connection, state)
  }

  public override fun getAll(): Flow<List<DownloadState>> {
    val _sql: String = "SELECT * FROM http_cache_download_state"
    return createFlow(__db, false, arrayOf("http_cache_download_state")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfRelativeOutputPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfSegments: Int = getColumnIndexOrThrow(_stmt, "segments")
        val _columnIndexOfTotalSegments: Int = getColumnIndexOrThrow(_stmt, "totalSegments")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRelativeSegmentCacheDir: Int = getColumnIndexOrThrow(_stmt, "segmentDir")
        val _columnIndexOfRequestHeaders: Int = getColumnIndexOrThrow(_stmt, "requestHeaders")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "error_code")
        val _columnIndexOfTechnicalMessage: Int = getColumnIndexOrThrow(_stmt, "error_technicalMessage")
        val _result: MutableList<DownloadState> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadState
          val _tmpDownloadId: DownloadId
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDownloadId)
          _tmpDownloadId = __downloadIdConverter.fromString(_tmp)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpRelativeOutputPath: String
          _tmpRelativeOutputPath = _stmt.getText(_columnIndexOfRelativeOutputPath)
          val _tmpSegments: List<SegmentInfo>
          val _tmp_1: ByteArray
          _tmp_1 = _stmt.getBlob(_columnIndexOfSegments)
          _tmpSegments = SegmentInfoListConverter.fromByteArray(_tmp_1)
          val _tmpTotalSegments: Int
          _tmpTotalSegments = _stmt.getLong(_columnIndexOfTotalSegments).toInt()
          val _tmpDownloadedBytes: Long
          _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpStatus: DownloadStatus
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpStatus = DownloadStatusConverter.fromValue(_tmp_2)
          val _tmpRelativeSegmentCacheDir: String
          _tmpRelativeSegmentCacheDir = _stmt.getText(_columnIndexOfRelativeSegmentCacheDir)
          val _tmpRequestHeaders: Map<String, String>
          val _tmp_3: ByteArray
          _tmp_3 = _stmt.getBlob(_columnIndexOfRequestHeaders)
          _tmpRequestHeaders = StringMapConverter.fromByteArray(_tmp_3)
          val _tmpMediaType: MediaType
          _tmpMediaType = __MediaType_stringToEnum(_stmt.getText(_columnIndexOfMediaType))
          val _tmpError: DownloadError?
          if (_stmt.isNull(_columnIndexOfCode) && _stmt.isNull(_columnIndexOfTechnicalMessage)) {
            _tmpError = null
          } else {
            val _tmpCode: DownloadErrorCode
            _tmpCode = __DownloadErrorCode_stringToEnum(_stmt.getText(_columnIndexOfCode))
            val _tmpTechnicalMessage: String?
            if (_stmt.isNull(_columnIndexOfTechnicalMessage)) {
              _tmpTechnicalMessage = null
            } else {
              _tmpTechnicalMessage = _stmt.getText(_columnIndexOfTechnicalMessage)
            }
            _tmpError = DownloadError(code = _tmpCode, technicalMessage = _tmpTechnicalMessage)
          }
          _item = DownloadState(downloadId = _tmpDownloadId, url = _tmpUrl, relativeOutputPath =
              _tmpRelativeOutputPath, segments = _tmpSegments, totalSegments = _tmpTotalSegments,
              downloadedBytes = _tmpDownloadedBytes, timestamp = _tmpTimestamp, status =
              _tmpStatus, error = _tmpError, relativeSegmentCacheDir = _tmpRelativeSegmentCacheDir,
              requestHeaders = _tmpRequestHeaders, mediaType = _tmpMediaType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: DownloadId): DownloadState? {
    val _sql: String = "SELECT * FROM http_cache_download_state WHERE downloadId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String = checkNotNull(id.value) {
          "Cannot bind NULLABLE value 'value' of inline class 'DownloadId' to a NOT NULL column."
        }
        _stmt.bindText(_argIndex, _tmp)
        val _columnIndexOfDownloadId: Int = getColumnIndexOrThrow(_stmt, "downloadId")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfRelativeOutputPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfSegments: Int = getColumnIndexOrThrow(_stmt, "segments")
        val _columnIndexOfTotalSegments: Int = getColumnIndexOrThrow(_stmt, "totalSegments")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRelativeSegmentCacheDir: Int = getColumnIndexOrThrow(_stmt, "segmentDir")
        val _columnIndexOfRequestHeaders: Int = getColumnIndexOrThrow(_stmt, "requestHeaders")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "error_code")
        val _columnIndexOfTechnicalMessage: Int = getColumnIndexOrThrow(_stmt, "error_technicalMessage")
        val _result: DownloadState?
        if (_stmt.step()) {
          val _tmpDownloadId: DownloadId
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfDownloadId)
          _tmpDownloadId = __downloadIdConverter.fromString(_tmp_1)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpRelativeOutputPath: String
          _tmpRelativeOutputPath = _stmt.getText(_columnIndexOfRelativeOutputPath)
          val _tmpSegments: List<SegmentInfo>
          val _tmp_2: ByteArray
          _tmp_2 = _stmt.getBlob(_columnIndexOfSegments)
          _tmpSegments = SegmentInfoListConverter.fromByteArray(_tmp_2)
          val _tmpTotalSegments: Int
          _tmpTotalSegments = _stmt.getLong(_columnIndexOfTotalSegments).toInt()
          val _tmpDownloadedBytes: Long
          _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpStatus: DownloadStatus
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpStatus = DownloadStatusConverter.fromValue(_tmp_3)
          val _tmpRelativeSegmentCacheDir: String
          _tmpRelativeSegmentCacheDir = _stmt.getText(_columnIndexOfRelativeSegmentCacheDir)
          val _tmpRequestHeaders: Map<String, String>
          val _tmp_4: ByteArray
          _tmp_4 = _stmt.getBlob(_columnIndexOfRequestHeaders)
          _tmpRequestHeaders = StringMapConverter.fromByteArray(_tmp_4)
          val _tmpMediaType: MediaType
          _tmpMediaType = __MediaType_stringToEnum(_stmt.getText(_columnIndexOfMediaType))
          val _tmpError: DownloadError?
          if (_stmt.isNull(_columnIndexOfCode) && _stmt.isNull(_columnIndexOfTechnicalMessage)) {
            _tmpError = null
          } else {
            val _tmpCode: DownloadErrorCode
            _tmpCode = __DownloadErrorCode_stringToEnum(_stmt.getText(_columnIndexOfCode))
            val _tmpTechnicalMessage: String?
            if (_stmt.isNull(_columnIndexOfTechnicalMessage)) {
              _tmpTechnicalMessage = null
            } else {
              _tmpTechnicalMessage = _stmt.getText(_columnIndexOfTechnicalMessage)
            }
            _tmpError = DownloadError(code = _tmpCode, technicalMessage = _tmpTechnicalMessage)
          }
          _result = DownloadState(downloadId = _tmpDownloadId, url = _tmpUrl, relativeOutputPath
              = _tmpRelativeOutputPath, segments = _tmpSegments, totalSegments =
              _tmpTotalSegments, downloadedBytes = _tmpDownloadedBytes, timestamp =
              _tmpTimestamp, status = _tmpStatus, error = _tmpError, relativeSegmentCacheDir =
              _tmpRelativeSegmentCacheDir, requestHeaders = _tmpRequestHeaders, mediaType =
              _tmpMediaType)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateStatus(id: DownloadId, status: DownloadStatus): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE http_cache_download_state SET status = ? WHERE downloadId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, DownloadStatusConverter.fromStatus(status).toLong())
      _argIndex = 2
      val _tmp: String = checkNotNull(id.value) {
        "Cannot bind NULLABLE value 'value' of inline class 'DownloadId' to a NOT NULL column."
      }
      _stmt.bindText(_argIndex, _tmp)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM http_cache_download_state"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteById(id: DownloadId): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM http_cache_download_state WHERE downloadId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String = checkNotNull(id.value) {
        "Cannot bind NULLABLE value 'value' of inline class 'DownloadId' to a NOT NULL column."
      }
      _stmt.bindText(_argIndex, _tmp)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun __MediaType_enumToString(_value: MediaType): String = when (_value) {
    MediaType.M3U8 -> "M3U8"
    MediaType.MP4 -> "MP4"
    MediaType.MKV -> "MKV"
  }

  private fun __DownloadErrorCode_enumToString(_value: DownloadErrorCode): String = when (_value) {
    DownloadErrorCode.NO_MEDIA_LIST -> "NO_MEDIA_LIST"
    DownloadErrorCode.UNEXPECTED_ERROR -> "UNEXPECTED_ERROR"
  }

  private fun __DownloadStatus_enumToString(_value: DownloadStatus): String = when (_value) {
    DownloadStatus.INITIALIZING -> "INITIALIZING"
    DownloadStatus.DOWNLOADING -> "DOWNLOADING"
    DownloadStatus.MERGING -> "MERGING"
    DownloadStatus.PAUSED -> "PAUSED"
    DownloadStatus.COMPLETED -> "COMPLETED"
    DownloadStatus.FAILED -> "FAILED"
    DownloadStatus.CANCELED -> "CANCELED"
  }

  private fun __MediaType_stringToEnum(_value: String): MediaType = when (_value) {
    "M3U8" -> MediaType.M3U8
    "MP4" -> MediaType.MP4
    "MKV" -> MediaType.MKV
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __DownloadErrorCode_stringToEnum(_value: String): DownloadErrorCode = when (_value) {
    "NO_MEDIA_LIST" -> DownloadErrorCode.NO_MEDIA_LIST
    "UNEXPECTED_ERROR" -> DownloadErrorCode.UNEXPECTED_ERROR
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() {
        return emptyList()
      }
  }
}
