/*
 * Serializable request body with two strings: an OTP id and its value.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
data class AniRegisterOrLoginByEmailOtpRequest(
    val otpId: String,
    val otpValue: String,
)
