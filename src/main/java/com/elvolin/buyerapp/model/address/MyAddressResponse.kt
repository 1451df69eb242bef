/*
 * Pairs a success flag and message with a list of Data records.
 */
package com.elvolin.buyerapp.model.address

import java.util.ArrayList

data class MyAddressResponse (
    val success: Boolean,
    val message: String,
    val data : ArrayList<Data>
)
