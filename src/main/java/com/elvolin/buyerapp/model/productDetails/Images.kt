/*
 * Holds one product image from JSON: its id, owning product id and src.
 */
package com.elvolin.buyerapp.model.productDetails

import com.google.gson.annotations.SerializedName

data class Images(
        @SerializedName("id") val id: Int?,
        @SerializedName("product_id") val product_id: Int?,
        @SerializedName("src") val src: String?
)
