/*
 * Serializable data class holding one refresh token string, meant as a request body.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
data class AniRefreshTokenRequest(
    val refreshToken: String,
)
