/*
 * Holds one country entry as non-null Strings; only id and name can be reassigned.
 */
package com.elvolin.buyerapp.model.countries

data class CountriesData (
    var id: String,
    var name: String,
    val iso: String,
    val iso3: String,
    val numcode: String,
    val phonecode: String,
    val status: String,
    val created_at: String,
    val updated_at: String
)
