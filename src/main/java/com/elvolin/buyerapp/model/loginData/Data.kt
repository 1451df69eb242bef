package com.elvolin.buyerapp.model.loginData

import s.f.c.b0.b

/**
 * The logged-in user. It is stored as JSON and read back as a user (id, name, email, phone,
 * phone_verified), so keep these names. email or phone is null for a user who signed up with the
 * other; token is null or empty when the login failed.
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
