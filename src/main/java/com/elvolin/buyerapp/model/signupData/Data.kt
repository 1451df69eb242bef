package com.elvolin.buyerapp.model.signupData

import com.google.gson.annotations.SerializedName

/**
 * The new user, in the same shape as loginData.Data, because both are stored as the user's JSON.
 * token is null or empty when registration failed.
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
