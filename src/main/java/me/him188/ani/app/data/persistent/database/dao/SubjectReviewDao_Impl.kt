/*
 * Implements SubjectReviewDao on a given RoomDatabase and holds one upsert adapter for
 * SubjectReviewEntity. That adapter is built from the insert and update adapters for
 * `subject_review`. EntityUpsertAdapter tries the insert first and, when the insert fails on a
 * unique-key conflict, runs the update for the same entity instead.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase

import kotlin.reflect.KClass

import me.him188.ani.app.data.persistent.database.entity.SubjectReviewEntity

@Suppress(
    "ADAPTER_CLASS_NOT_IN_SCOPE",
    "ADAPTER_NOT_A_SUPERTYPE",
    "CAST_NEVER_SUCCEEDS",
    "ConstPropertyName",
    "DEPRECATED",
    "DEPRECATED_ANNOTATION",
    "FINAL_UPPER_BOUND",
    "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName",
    "NAPI_DENIED_CONST_FIELD_WITH_COMPLEX_INITIALIZER",
    "NAPI_DENIED_INTERFACE_DEFAULT_METHOD",
    "OVERRIDE_DEPRECATION",
    "PackageDirectoryMismatch",
    "PropertyName",
    "REDUNDANT_CAST",
    "REDUNDANT_CAST_TO_NOTHING",
    "REPEATED_MODIFIER",
    "RUNTIME_ANNOTATION_NOT_SUPPORTED",
    "RemoveEmptyPrimaryConstructor",
    "RemoveRedundantBackticks",
    "SYNTAX",
    "USELESS_CAST",
    "UnusedImport",
    "UnusedSymbol",
    "UnusedVariable",
    "WRONG_ANNOTATION_TARGET",
    "WRONG_MODIFIER_CONTAINING_DECLARATION",
    "WRONG_MODIFIER_TARGET",
)
public class SubjectReviewDao_Impl(
    private val __db: RoomDatabase,
) : SubjectReviewDao {
    /**
     * The insert adapter goes first and the update adapter second. A review already stored under
     * the same subjectId and authorId is then rewritten by the update's WHERE pair rather than
     * rejected.
     */
    private val __upsertAdapterOfSubjectReviewEntity: EntityUpsertAdapter<SubjectReviewEntity> =
        EntityUpsertAdapter<SubjectReviewEntity>(SubjectReviewInsertAdapter(),
            SubjectReviewUpdateAdapter())

    public companion object {
        // Returns an empty list because both review adapters bind only plain integers, text and
        // null, so the database must supply no type converters.
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
