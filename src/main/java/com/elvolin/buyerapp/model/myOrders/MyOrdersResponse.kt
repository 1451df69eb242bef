/*
 * Wraps a list of MyOrdersData with the reply's success flag and message.
 */
package com.elvolin.buyerapp.model.myOrders

import java.util.ArrayList

data class MyOrdersResponse(
    val success: Boolean,
    val message: String,
    val data: ArrayList<MyOrdersData>
)
