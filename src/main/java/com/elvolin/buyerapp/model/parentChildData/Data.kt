package com.elvolin.buyerapp.model.parentChildData

import java.util.ArrayList

import s.f.c.b0.b

/**
 * A parent category with the products of its child categories. products holds subCategories.Data
 * because the home screen hands it to the same adapter as the recommended list.
 */
data class Data(
        @b("id") val id: Int?,
        @b("name") val name: String?,
        @b("slug") val slug: String?,
        @b("description") val description: String?,
        @b("cover") val cover: String?,
        @b("banner") val banner: String?,
        @b("products") val products: ArrayList<com.elvolin.buyerapp.model.subCategories.Data>?
)
