package com.elvolin.buyerapp.model.otp

/**
 * The answer to send-sms. data is present on failure too, with no code.
 */
data class OtpResponse(
    val success: Boolean,
    val message: String,
    val data: Data
)
