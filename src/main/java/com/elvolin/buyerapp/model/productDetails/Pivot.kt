/*
 * Pairs a category id with a product id, each read from its annotated JSON key.
 */
package com.elvolin.buyerapp.model.productDetails

import com.google.gson.annotations.SerializedName

data class Pivot(
        @SerializedName("category_id") val category_id: Int?,
        @SerializedName("product_id") val product_id: Int?
)
