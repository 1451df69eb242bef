/*
 * Holds a success flag, message text and an ArrayList of Data entries.
 */
package com.elvolin.buyerapp.model.categories

import java.util.ArrayList

data class CategoriesResponse(
    val success: Boolean,
    val message: String,
    val data: ArrayList<Data>
)
