/*
 * Holds one address record with every field, ids and timestamps included, typed as String.
 */
package com.elvolin.buyerapp.model.address

data class Data(
    val id : String,
    val alias : String,
    val address_1 : String,
    val address_2 : String,
    val zip : String,
    val state_code : String,
    val city : String,
    val province_id : String,
    val country_id : String,
    val customer_id : String,
    var status : String,
    var phone : String,
    val deleted_at : String,
    val created_at : String,
    val updated_at : String,
    val verification_code : String,
    var phone_verified : String


)
