package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 令牌集. [expiresAtMillis] is when [accessToken] stops being accepted.
 */
@Serializable
data class AniAniTokens(
    val accessToken: String,
    val refreshToken: String,
    val expiresAtMillis: Long,
)
