/*
 * Bundles a user id, its tokens and self-user into one serializable value.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
data class AniSuccess(
    val userId: String,
    val tokens: AniAniTokens,
    val user: AniAniSelfUser,
)
