package com.elvolin.buyerapp.model.subCategories

import java.io.Serializable

import s.f.c.b0.b

/**
 * The category a listed product belongs to. Serializable because Data is.
 */
data class Pivot(
        @b("category_id") val category_id: Int?,
        @b("product_id") val product_id: Int?
) : Serializable
