/*
 * Pairs a success flag and message with one CheckoutData payload.
 */
package com.elvolin.buyerapp.model.checkout

data class CheckoutResponse(
    val success: Boolean,
    val message: String,
    val data:CheckoutData
)
