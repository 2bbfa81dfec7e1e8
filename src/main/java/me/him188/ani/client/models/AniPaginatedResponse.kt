package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * A page of the user's subject collections; [total] counts every page.
 */
@Serializable
data class AniPaginatedResponse(
    val total: Long,
    val items: List<AniSubjectCollection>,
)
