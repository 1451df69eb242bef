/*
 * Holds a delete-address reply: a success flag, a message and a Data payload.
 */
package com.elvolin.buyerapp.model.deleteAddress

import com.elvolin.buyerapp.model.address.Data

data class DeleteAddressResponse(
    val success: Boolean,
    val message: String,
    val data: Data
)
