package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 发送验证码的结果. [otpId] goes back to the server with the code the user received.
 */
@Serializable
data class AniSendOptResponse(
    val otpId: String,
)
