/*
 * Supplies the concrete database behind AniDatabase. Each DAO accessor hands out one instance,
 * built lazily and bound to this database. The protected and override hooks give the base class
 * four things: an open delegate, the tables to watch for changes, each DAO's required type
 * converters and the set of schema migrations. Callers work only through the DAO accessors; the
 * hooks serve the database runtime.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import me.him188.ani.app.data.persistent.database.dao.DanmakuDao
import me.him188.ani.app.data.persistent.database.dao.DanmakuDao_Impl
import me.him188.ani.app.data.persistent.database.dao.EpisodeCollectionDao
import me.him188.ani.app.data.persistent.database.dao.EpisodeCollectionDao_Impl
import me.him188.ani.app.data.persistent.database.dao.EpisodeCommentDao
import me.him188.ani.app.data.persistent.database.dao.EpisodeCommentDao_Impl
import me.him188.ani.app.data.persistent.database.dao.HttpCacheDownloadStateDao
import me.him188.ani.app.data.persistent.database.dao.HttpCacheDownloadStateDao_Impl
import me.him188.ani.app.data.persistent.database.dao.PlaybackHistoryDao
import me.him188.ani.app.data.persistent.database.dao.PlaybackHistoryDao_Impl
import me.him188.ani.app.data.persistent.database.dao.PreferredWebMediaSourceDao
import me.him188.ani.app.data.persistent.database.dao.PreferredWebMediaSourceDao_Impl
import me.him188.ani.app.data.persistent.database.dao.SearchHistoryDao
import me.him188.ani.app.data.persistent.database.dao.SearchHistoryDao_Impl
import me.him188.ani.app.data.persistent.database.dao.SearchTagDao
import me.him188.ani.app.data.persistent.database.dao.SearchTagDao_Impl
import me.him188.ani.app.data.persistent.database.dao.SubjectCollectionDao
import me.him188.ani.app.data.persistent.database.dao.SubjectCollectionDao_Impl
import me.him188.ani.app.data.persistent.database.dao.SubjectRelationsDao
import me.him188.ani.app.data.persistent.database.dao.SubjectRelationsDao_Impl
import me.him188.ani.app.data.persistent.database.dao.SubjectReviewDao
import me.him188.ani.app.data.persistent.database.dao.SubjectReviewDao_Impl
import me.him188.ani.app.data.persistent.database.dao.TorrentCacheInfoDao
import me.him188.ani.app.data.persistent.database.dao.TorrentCacheInfoDao_Impl
import me.him188.ani.app.data.persistent.database.dao.WebSearchEpisodeInfoDao
import me.him188.ani.app.data.persistent.database.dao.WebSearchEpisodeInfoDao_Impl
import me.him188.ani.app.data.persistent.database.dao.WebSearchSubjectInfoDao
import me.him188.ani.app.data.persistent.database.dao.WebSearchSubjectInfoDao_Impl

public class AniDatabase_Impl : AniDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so each DAO is built at most once per database
     * object, even when first requested from several threads at once. The same holds for every
     * lazy field below.
     */
    private val _searchHistoryDao: Lazy<SearchHistoryDao> = lazy {
        SearchHistoryDao_Impl(this)
    }

    private val _searchTagDao: Lazy<SearchTagDao> = lazy {
        SearchTagDao_Impl(this)
    }

    private val _subjectCollectionDao: Lazy<SubjectCollectionDao> = lazy {
        SubjectCollectionDao_Impl(this)
    }

    private val _episodeCollectionDao: Lazy<EpisodeCollectionDao> = lazy {
        EpisodeCollectionDao_Impl(this)
    }

    private val _subjectRelationsDao: Lazy<SubjectRelationsDao> = lazy {
        SubjectRelationsDao_Impl(this)
    }

    private val _subjectReviewDao: Lazy<SubjectReviewDao> = lazy {
        SubjectReviewDao_Impl(this)
    }

    private val _episodeCommentDao: Lazy<EpisodeCommentDao> = lazy {
        EpisodeCommentDao_Impl(this)
    }

    private val _webSearchSubjectInfoDao: Lazy<WebSearchSubjectInfoDao> = lazy {
        WebSearchSubjectInfoDao_Impl(this)
    }

    private val _webSearchEpisodeInfoDao: Lazy<WebSearchEpisodeInfoDao> = lazy {
        WebSearchEpisodeInfoDao_Impl(this)
    }

    private val _torrentCacheInfoDao: Lazy<TorrentCacheInfoDao> = lazy {
        TorrentCacheInfoDao_Impl(this)
    }

    private val _httpCacheDownloadStateDao: Lazy<HttpCacheDownloadStateDao> = lazy {
        HttpCacheDownloadStateDao_Impl(this)
    }

    private val _danmakuDao: Lazy<DanmakuDao> = lazy {
        DanmakuDao_Impl(this)
    }

    private val _preferredWebMediaSourceDao: Lazy<PreferredWebMediaSourceDao> = lazy {
        PreferredWebMediaSourceDao_Impl(this)
    }

    private val _playbackHistoryDao: Lazy<PlaybackHistoryDao> = lazy {
        PlaybackHistoryDao_Impl(this)
    }

    /**
     * Builds a new delegate bound to this database on every call; nothing here caches it.
     */
    protected override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate = AniDatabaseOpenDelegate(this)
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty: no table is mapped to a shadow table and no view is declared, so
        // tracking rests only on the plain table names passed below.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Changes are tracked only for the table names listed, so a new table must be added here
        // before anything can observe it.
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "search_history",
            "search_tag",
            "subject_collection",
            "episode_collection",
            "person",
            "subject_person",
            "character",
            "subject_character",
            "character_actor",
            "subject_review",
            "episode_comment",
            "web_search_subject",
            "web_search_episode",
            "torrent_cache",
            "http_cache_download_state",
            "danmaku",
            "preferred_web_media_source",
            "playback_history_record",
            "playback_history_pending_op",
        )
    }

    /**
     * Keys are the DAO interfaces and values come from each implementation's companion, which lets
     * the base class match them against the converters registered on the database.
     */
    protected override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Each put would replace an earlier entry with the same key; every DAO appears once, so
        // nothing is overwritten.
        _typeConvertersMap.put(SearchHistoryDao::class,
                SearchHistoryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SearchTagDao::class,
                SearchTagDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SubjectCollectionDao::class,
                SubjectCollectionDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(EpisodeCollectionDao::class,
                EpisodeCollectionDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SubjectRelationsDao::class,
                SubjectRelationsDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SubjectReviewDao::class,
                SubjectReviewDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(EpisodeCommentDao::class,
                EpisodeCommentDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WebSearchSubjectInfoDao::class,
                WebSearchSubjectInfoDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WebSearchEpisodeInfoDao::class,
                WebSearchEpisodeInfoDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TorrentCacheInfoDao::class,
                TorrentCacheInfoDao_Impl.getRequiredConverters())
        // This implementation exposes its converters as a property rather than a function, but the
        // map entry has the same shape.
        _typeConvertersMap.put(HttpCacheDownloadStateDao::class,
                HttpCacheDownloadStateDao_Impl.requiredConverters)
        _typeConvertersMap.put(DanmakuDao::class, DanmakuDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(PreferredWebMediaSourceDao::class,
                PreferredWebMediaSourceDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(PlaybackHistoryDao::class,
                PlaybackHistoryDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Empty, so the caller is never asked to provide spec instances; each migration, such as the 6
     * to 7 one, creates its own spec in its constructor.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * The autoMigrationSpecs argument is not read, which matches the empty spec set above. Each
     * entry covers one version step, and steps chain together. For example, a database at 6 with a
     * target of 9 goes 6 to 7, then 7 to 8, then 8 to 9.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        // Migrations are matched by their start and end versions, not by their position in this
        // list.
        _autoMigrations.add(AniDatabase_AutoMigration_1_2_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_2_3_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_3_4_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_4_5_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_5_6_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_6_7_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_7_8_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_8_9_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_9_10_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_10_11_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_11_12_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_12_13_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_13_14_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_14_15_Impl())
        // No entry here covers 15 to 16 or 19 to 20, so a database at either of those versions
        // cannot reach the next one through this list alone.
        _autoMigrations.add(AniDatabase_AutoMigration_16_17_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_17_18_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_18_19_Impl())
        _autoMigrations.add(AniDatabase_AutoMigration_20_21_Impl())
        return _autoMigrations
    }

    /**
     * Each accessor returns the single lazily built instance, so repeated calls give the same DAO
     * for the life of this database object.
     */
    public override fun searchHistory(): SearchHistoryDao = _searchHistoryDao.value

    public override fun searchTag(): SearchTagDao = _searchTagDao.value

    public override fun subjectCollection(): SubjectCollectionDao = _subjectCollectionDao.value

    public override fun episodeCollection(): EpisodeCollectionDao = _episodeCollectionDao.value

    public override fun subjectRelations(): SubjectRelationsDao = _subjectRelationsDao.value

    public override fun subjectReviews(): SubjectReviewDao = _subjectReviewDao.value

    public override fun episodeCommentDao(): EpisodeCommentDao = _episodeCommentDao.value

    public override fun webSearchSubjectInfoDao(): WebSearchSubjectInfoDao =
        _webSearchSubjectInfoDao.value

    public override fun webSearchEpisodeInfoDao(): WebSearchEpisodeInfoDao =
        _webSearchEpisodeInfoDao.value

    public override fun torrentCacheInfoDao(): TorrentCacheInfoDao = _torrentCacheInfoDao.value

    public override fun httpCacheDownloadStateDao(): HttpCacheDownloadStateDao =
        _httpCacheDownloadStateDao.value

    public override fun danmakuDao(): DanmakuDao = _danmakuDao.value

    public override fun preferredWebMediaSourceDao(): PreferredWebMediaSourceDao =
        _preferredWebMediaSourceDao.value

    public override fun playbackHistoryDao(): PlaybackHistoryDao = _playbackHistoryDao.value
}
