/*
 * Wraps a product-details reply; with no annotations, Gson matches the success, message and data
 * keys to these property names.
 */
package com.elvolin.buyerapp.model.productDetails

data class ProductDetailsResponse(
        val success: Boolean,
        val message: String,
        val data: Data
)
