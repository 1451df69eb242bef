package com.elvolin.buyerapp.model.parentChildData

import s.f.c.b0.b

/**
 * Links an order to a product; quantity is how many were ordered.
 */
data class Pivot(
        @b("order_id") val order_id: String?,
        @b("product_id") val product_id: Int?,
        @b("quantity") val quantity: Int
)
