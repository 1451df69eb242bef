package com.elvolin.buyerapp.model.subCategories

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * A product (or a child category) in a list. Serializable because it is passed in a Bundle, so
 * every field type must be Serializable too, pivot included. The same fields as
 * productDetails.Data, without images. Prices and sizes are strings.
 */
data class Data(

        @SerializedName("id") val id: Int?,
        @SerializedName("brand_id") val brand_id: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("sku") val sku: String?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("specificaiton") val specificaiton: String?,
        @SerializedName("cover") val cover: String?,
        @SerializedName("quantity") val quantity: Int?,
        @SerializedName("price") val price: String?,
        @SerializedName("sale_price") val sale_price: String?,
        @SerializedName("status") val status: Int?,
        @SerializedName("length") val length: String?,
        @SerializedName("width") val width: String?,
        @SerializedName("height") val height: String?,
        @SerializedName("distance_unit") val distance_unit: String?,
        @SerializedName("weight") val weight: String?,
        @SerializedName("mass_unit") val mass_unit: String?,
        @SerializedName("created_at") val created_at: String?,
        @SerializedName("updated_at") val updated_at: String?,
        @SerializedName("pivot") val pivot: Pivot?
) : Serializable
