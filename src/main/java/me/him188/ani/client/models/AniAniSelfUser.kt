package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 自己的用户
 */
@Serializable
data class AniAniSelfUser(
    val id: String,
    val nickname: String,
    val email: String? = null,
    val avatarUrl: String? = null,
    val registeredAtMillis: Long,
)
