package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 报告一次跳过: the user jumped from [startMillis] to [endMillis].
 */
@Serializable
data class AniReportAutoSkipRequest(
    val startMillis: Long,
    val endMillis: Long,
)
