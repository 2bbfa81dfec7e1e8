package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 自动跳过规则: playback at [startMillis] jumps to [endMillis]; [reports] users skipped the same way.
 */
@Serializable
data class AutoSkipRule(
    val startMillis: Long,
    val endMillis: Long,
    val reports: Int,
)
