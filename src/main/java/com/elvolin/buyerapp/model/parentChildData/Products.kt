package com.elvolin.buyerapp.model.parentChildData

import com.google.gson.annotations.SerializedName

/**
 * A product line of an order: the product's fields plus a pivot carrying the ordered quantity.
 * price is a string.
 */
data class Products(
        @SerializedName("id") val id: Int?,
        @SerializedName("brand_id") val brand_id: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("sku") val sku: String?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("cover") val cover: String?,
        @SerializedName("quantity") val quantity: Int?,
        @SerializedName("price") val price: String?,
        @SerializedName("sale_price") val sale_price: String?,
        @SerializedName("status") val status: Int?,
        @SerializedName("created_at") val created_at: String?,
        @SerializedName("updated_at") val updated_at: String?,
        @SerializedName("pivot") val pivot: Pivot?
)
