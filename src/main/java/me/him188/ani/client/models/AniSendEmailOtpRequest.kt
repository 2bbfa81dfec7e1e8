package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 向邮箱发送验证码. The mail is written in [language], or in the server's default when null.
 */
@Serializable
data class AniSendEmailOtpRequest(
    val email: String,
    val language: AniEmailLanguage? = null,
)
