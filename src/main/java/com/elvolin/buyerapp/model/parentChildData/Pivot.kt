package com.elvolin.buyerapp.model.parentChildData

import com.google.gson.annotations.SerializedName

/**
 * Links an order to a product; quantity is how many were ordered.
 */
data class Pivot(
        @SerializedName("order_id") val order_id: String?,
        @SerializedName("product_id") val product_id: Int?,
        @SerializedName("quantity") val quantity: Int
)
