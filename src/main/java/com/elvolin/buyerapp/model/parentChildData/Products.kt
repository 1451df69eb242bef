package com.elvolin.buyerapp.model.parentChildData

import s.f.c.b0.b

/**
 * A product line of an order: the product's fields plus a pivot carrying the ordered quantity.
 * price is a string.
 */
data class Products(
        @b("id") val id: Int?,
        @b("brand_id") val brand_id: Int?,
        @b("name") val name: String?,
        @b("sku") val sku: String?,
        @b("slug") val slug: String?,
        @b("description") val description: String?,
        @b("cover") val cover: String?,
        @b("quantity") val quantity: Int?,
        @b("price") val price: String?,
        @b("sale_price") val sale_price: String?,
        @b("status") val status: Int?,
        @b("created_at") val created_at: String?,
        @b("updated_at") val updated_at: String?,
        @b("pivot") val pivot: Pivot?
)
