package com.elvolin.buyerapp.model.productDetails

import java.io.Serializable
import java.util.ArrayList

import s.f.c.b0.b

/**
 * Every field is nullable, so readers must handle null for each, images included. Price,
 * sale_price, length, width, height and weight are strings, so they need parsing before any
 * arithmetic.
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
        @b("images") val images: ArrayList<Images>?
) : Serializable
