package com.elvolin.buyerapp.model.subCategories

import java.io.Serializable

import s.f.c.b0.b

/**
 * A product (or a child category) in a list. Serializable because it is passed in a Bundle, so
 * every field type must be Serializable too, pivot included. The same fields as
 * productDetails.Data, without images. Prices and sizes are strings.
 */
data class Data(

        @b("id") val id: Int?,
        @b("brand_id") val brand_id: Int?,
        @b("name") val name: String?,
        @b("sku") val sku: String?,
        @b("slug") val slug: String?,
        @b("description") val description: String?,
        @b("specificaiton") val specificaiton: String?,
        @b("cover") val cover: String?,
        @b("quantity") val quantity: Int?,
        @b("price") val price: String?,
        @b("sale_price") val sale_price: String?,
        @b("status") val status: Int?,
        @b("length") val length: String?,
        @b("width") val width: String?,
        @b("height") val height: String?,
        @b("distance_unit") val distance_unit: String?,
        @b("weight") val weight: String?,
        @b("mass_unit") val mass_unit: String?,
        @b("created_at") val created_at: String?,
        @b("updated_at") val updated_at: String?,
        @b("pivot") val pivot: Pivot?
) : Serializable
