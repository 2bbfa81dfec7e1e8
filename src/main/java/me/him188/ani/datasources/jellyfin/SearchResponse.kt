/*
 * Holds the list of items in a search response, decoded with kotlinx.serialization.
 */
package me.him188.ani.datasources.jellyfin

import kotlinx.serialization.Serializable

/**
 * A missing Items field decodes as an empty list.
 */
@Serializable
class SearchResponse(
    val Items: List<Item> = emptyList(),
)
