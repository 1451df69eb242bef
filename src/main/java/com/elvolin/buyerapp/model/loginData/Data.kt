package com.elvolin.buyerapp.model.loginData

import com.google.gson.annotations.SerializedName

/**
 * The logged-in user. It is stored as JSON and read back as a user (id, name, email, phone,
 * phone_verified), so keep these names. email or phone is null for a user who signed up with the
 * other; token is null or empty when the login failed.
 */
data class Data(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("phone_verified") val phone_verified: String?,
        @SerializedName("token") val token: String?,
        @SerializedName("created_at") val created_at: String?,
        @SerializedName("updated_at") val updated_at: String?
)
