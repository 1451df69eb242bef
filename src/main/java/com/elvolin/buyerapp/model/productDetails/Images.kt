package com.elvolin.buyerapp.model.productDetails

import s.f.c.b0.b

/**
 * Every field is nullable, so check src for null before using it.
 */
data class Images(
        @b("id") val id: Int?,
        @b("product_id") val product_id: Int?,
        @b("src") val src: String?
)
