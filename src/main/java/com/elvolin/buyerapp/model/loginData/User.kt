package com.elvolin.buyerapp.model.loginData

/**
 * The login answer. data is present on failure too (with no token), so readers can check the
 * token without a null check and show message instead.
 */
data class User(
    val success: Boolean,
    val message: String,
    val data: Data
)
