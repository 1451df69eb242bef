package com.elvolin.buyerapp.model.otp

import s.f.c.b0.b

/**
 * code is the SMS code sent to phone; the app compares it with what the user types.
 */
data class Data(
        @b("phone") val phone: String?,
        @b("code") val code: String?
)
