package com.elvolin.buyerapp.model.signupData

/**
 * The answer to register and register-phone. data is present on failure too (with no token).
 */
data class SignUpResponse(
    val success: Boolean,
    val message: String,
    val data: Data
)
