package me.him188.ani.app.data.persistent.database.dao

import androidx.room.Dao
import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Nothing here calls this DAO yet, so it declares no queries.
 */
@Dao
interface EpisodeCommentDao

/**
 * Holds only the database and runs no statements, since the interface declares no queries.
 */
public class EpisodeCommentDao_Impl(
    private val __db: RoomDatabase,
) : EpisodeCommentDao {
    public companion object {
        /**
         * Needs no type converters while the interface declares no queries.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
