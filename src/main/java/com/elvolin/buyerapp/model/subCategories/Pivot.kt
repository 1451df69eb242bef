package com.elvolin.buyerapp.model.subCategories

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The category a listed product belongs to. Serializable because Data is.
 */
data class Pivot(
        @SerializedName("category_id") val category_id: Int?,
        @SerializedName("product_id") val product_id: Int?
) : Serializable
