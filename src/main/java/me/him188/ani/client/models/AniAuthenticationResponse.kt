package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 身份验证响应
 *
 */
@Serializable
data class AniAuthenticationResponse(
  /* 用户id */ val userId: String,
  /* 令牌集 */ val tokens: AniAniTokens,
  /* 自己的用户 */ val user: AniAniSelfUser,
)
