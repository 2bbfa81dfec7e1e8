package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 匿名 Bangumi 用户令牌
 *
 */
@Serializable
data class AniAnonymousBangumiUserToken(
  /* 令牌 */ val accessToken: String,
  /* 刷新令牌 */ val refreshToken: String,
  /* 令牌有效期 */ val expiresIn: Long,
)
