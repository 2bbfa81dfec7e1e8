package me.him188.ani.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * AniPaginatedResponse
 */


@Serializable

data class AniPaginatedResponse2 (

    @SerialName(value = "total")
    val total: kotlin.Long,

    @SerialName(value = "items")
    val items: kotlin.collections.List<AniSubjectSearch>

)
