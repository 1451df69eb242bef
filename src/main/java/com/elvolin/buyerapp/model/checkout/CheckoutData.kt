/*
 * Holds a single order identifier as a String.
 */
package com.elvolin.buyerapp.model.checkout

data class CheckoutData(
    val orderId:String
)
