/*
 * Lets a collector of collection types receive subject collection info, forwarding only each
 * value's collection type downstream in the same order.
 */
package me.him188.ani.app.ui.subject.episode

import kotlinx.coroutines.flow.FlowCollector
import me.him188.ani.app.data.models.subject.SubjectCollectionInfo
import me.him188.ani.datasources.api.topic.UnifiedCollectionType

internal class CollectionTypeFlowCollector(
    private val downstream: FlowCollector<UnifiedCollectionType>,
) : FlowCollector<SubjectCollectionInfo> {
    override suspend fun emit(value: SubjectCollectionInfo) {
        // The downstream emit suspends, so upstream backpressure passes straight through.
        downstream.emit(value.collectionType)
    }
}
