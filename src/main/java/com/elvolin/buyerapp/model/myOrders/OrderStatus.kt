/*
 * Describes one order state by id, name and color, plus its timestamps, all as Strings.
 */
package com.elvolin.buyerapp.model.myOrders

data class OrderStatus(
    val id: String,
    val name: String,
    val color: String,
    val created_at: String,
    val updated_at: String
)
