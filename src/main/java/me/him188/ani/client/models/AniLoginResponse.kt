/*
 * Serializable login result pairing the user id with its tokens and own profile.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
data class AniLoginResponse(
    val userId: String,
    val tokens: AniAniTokens,
    val user: AniAniSelfUser,
)
