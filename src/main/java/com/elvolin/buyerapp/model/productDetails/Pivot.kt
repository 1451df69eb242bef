package com.elvolin.buyerapp.model.productDetails

import s.f.c.b0.b

/**
 * Holds a category_id and product_id pair; either may be null.
 */
data class Pivot(
        @b("category_id") val category_id: Int?,
        @b("product_id") val product_id: Int?
)
