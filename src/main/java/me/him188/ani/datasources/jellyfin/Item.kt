package me.him188.ani.datasources.jellyfin

import kotlinx.serialization.Serializable

/**
 * One item of a Jellyfin search reply, under Jellyfin's own field names. [Type] is Jellyfin's item
 * type, such as `Episode`, `Movie` or `Series`; the episode fields are absent for other types.
 */
@Serializable
class Item(
    val Name: String,
    val Id: String,
    val Type: String,
    val SeriesName: String? = null,
    val SeasonName: String? = null,
    val IndexNumber: Int? = null,
    val ParentIndexNumber: Int? = null,
)
