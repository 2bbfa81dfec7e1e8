/*
 * Exposes a flow of subject collection info as a flow of its collection types, delegating all
 * collection to the mapped upstream.
 */
package me.him188.ani.app.ui.subject.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import me.him188.ani.app.data.models.subject.SubjectCollectionInfo
import me.him188.ani.datasources.api.topic.UnifiedCollectionType

internal class CollectionTypeFlow(
    private val upstream: Flow<SubjectCollectionInfo>,
) : Flow<UnifiedCollectionType> by upstream.map({ it.collectionType })
