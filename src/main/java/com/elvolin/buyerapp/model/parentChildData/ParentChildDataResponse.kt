package com.elvolin.buyerapp.model.parentChildData

import java.util.ArrayList

/**
 * The answer to category-home: one Data per parent category.
 */
data class ParentChildDataResponse(
    val success: Boolean,
    val message: String,
    val data: ArrayList<Data>
)
