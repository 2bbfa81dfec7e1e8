/*
 * Declares the app's Room database. Each abstract method hands out one DAO, fourteen in all, and
 * the implementing class supplies their bodies and the connections they run on. Callers build the
 * database once, as DatabaseExample does with Room.databaseBuilder, then ask it for whichever DAOs
 * they need.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import me.him188.ani.app.data.persistent.database.dao.DanmakuDao
import me.him188.ani.app.data.persistent.database.dao.EpisodeCollectionDao
import me.him188.ani.app.data.persistent.database.dao.EpisodeCommentDao
import me.him188.ani.app.data.persistent.database.dao.HttpCacheDownloadStateDao
import me.him188.ani.app.data.persistent.database.dao.PlaybackHistoryDao
import me.him188.ani.app.data.persistent.database.dao.PreferredWebMediaSourceDao
import me.him188.ani.app.data.persistent.database.dao.SearchHistoryDao
import me.him188.ani.app.data.persistent.database.dao.SearchTagDao
import me.him188.ani.app.data.persistent.database.dao.SubjectCollectionDao
import me.him188.ani.app.data.persistent.database.dao.SubjectRelationsDao
import me.him188.ani.app.data.persistent.database.dao.SubjectReviewDao
import me.him188.ani.app.data.persistent.database.dao.TorrentCacheInfoDao
import me.him188.ani.app.data.persistent.database.dao.WebSearchEpisodeInfoDao
import me.him188.ani.app.data.persistent.database.dao.WebSearchSubjectInfoDao

/**
 * The app's local database, schema version 21. [AniDatabase_Impl] is its implementation.
 */
abstract class AniDatabase : RoomDatabase() {
    abstract fun searchHistory(): SearchHistoryDao
    abstract fun searchTag(): SearchTagDao
    abstract fun subjectCollection(): SubjectCollectionDao
    abstract fun episodeCollection(): EpisodeCollectionDao
    /**
     * Serves the person, character, actor and link rows cached for each subject.
     */
    abstract fun subjectRelations(): SubjectRelationsDao
    abstract fun subjectReviews(): SubjectReviewDao
    abstract fun episodeCommentDao(): EpisodeCommentDao
    abstract fun webSearchSubjectInfoDao(): WebSearchSubjectInfoDao
    abstract fun webSearchEpisodeInfoDao(): WebSearchEpisodeInfoDao
    /**
     * TorrentCacheInfoDao_Impl takes this database and runs each of its queries through it.
     */
    abstract fun torrentCacheInfoDao(): TorrentCacheInfoDao
    abstract fun httpCacheDownloadStateDao(): HttpCacheDownloadStateDao
    abstract fun danmakuDao(): DanmakuDao
    abstract fun preferredWebMediaSourceDao(): PreferredWebMediaSourceDao
    /**
     * One DAO covers both the playback records and their pending ops.
     */
    abstract fun playbackHistoryDao(): PlaybackHistoryDao

    /**
     * Lets [AniDatabaseOpenDelegate] start invalidation tracking, which [RoomDatabase] keeps protected.
     */
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
