package me.him188.ani.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 编辑邮箱
 *
 * @param otpId otpId
 * @param otpValue otpValue
 */
@Serializable

data class AniEditEmailRequest (

    /* otpId */
    @SerialName(value = "otpId") val otpId: kotlin.String,

    /* otpValue */
    @SerialName(value = "otpValue") val otpValue: kotlin.String

)
