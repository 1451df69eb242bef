package com.elvolin.buyerapp.model.parentChildData

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * A parent category with the products of its child categories. products holds subCategories.Data
 * because the home screen hands it to the same adapter as the recommended list.
 */
data class Data(
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("cover") val cover: String?,
        @SerializedName("banner") val banner: String?,
        @SerializedName("products") val products: ArrayList<com.elvolin.buyerapp.model.subCategories.Data>?
)
