package com.elvolin.buyerapp.model.signupData

import s.f.c.b0.b

/**
 * The new user, in the same shape as loginData.Data, because both are stored as the user's JSON.
 * token is null or empty when registration failed.
 */
data class Data(
        @b("id") val id: String?,
        @b("name") val name: String?,
        @b("email") val email: String?,
        @b("phone") val phone: String?,
        @b("phone_verified") val phone_verified: String?,
        @b("token") val token: String?,
        @b("created_at") val created_at: String?,
        @b("updated_at") val updated_at: String?
)
