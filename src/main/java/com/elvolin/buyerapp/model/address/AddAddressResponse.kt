/*
 * Pairs a success flag and message with one Data address record.
 */
package com.elvolin.buyerapp.model.address

data class AddAddressResponse(
    val success: Boolean,
    val message: String,
    val data: Data
)
