/*
 * Describes one order in a my-orders reply, with its line items as a list of Products and an
 * embedded OrderStatus.
 */
package com.elvolin.buyerapp.model.myOrders

import com.elvolin.buyerapp.model.parentChildData.Products
import java.util.ArrayList

/**
 * Every field, ids and money amounts included, is a String, so totals must be parsed before any
 * arithmetic.
 */
data class MyOrdersData(
    val id: String,
    val reference: String,
    val courier_id: String,
    val courier: String,
    val customer_id: String,
    val address_id: String,
    val order_status_id: String,
    val payment: String,
    val discounts: String,
    val total_products: String,
    val total_shipping: String,
    val tax: String,
    val total: String,
    val total_paid: String,
    val invoice: String,
    val label_url: String,
    val tracking_number: String,
    val created_at: String,
    val updated_at: String,
    val products: ArrayList<Products>,
    val order_status: OrderStatus
)
