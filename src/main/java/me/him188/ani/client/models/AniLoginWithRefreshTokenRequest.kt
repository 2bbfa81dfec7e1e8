/*
 * Serializable request body holding only the refresh token to log in with.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
data class AniLoginWithRefreshTokenRequest(
    val refreshToken: String,
)
