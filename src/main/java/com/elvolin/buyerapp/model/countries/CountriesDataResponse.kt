/*
 * Holds a success flag, message text and an ArrayList of CountriesData entries.
 */
package com.elvolin.buyerapp.model.countries

import java.util.ArrayList

data class CountriesDataResponse(
    val success: Boolean,
    val message: String,
    val data: ArrayList<CountriesData>
)
