package com.elvolin.buyerapp.model.subCategories

import java.util.ArrayList

/**
 * Shared by child-categories, category-products and recommended-products, so child categories
 * and products both arrive as Data (child categories fill only the name, slug and cover fields).
 */
data class SubCategoriesResponse(
    val success: Boolean,
    val message: String,
    val data: ArrayList<Data>
)
