/*
 * Room DAO for subject reviews that declares no methods of its own.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.Dao

@Dao
interface SubjectReviewDao
