package com.elvolin.buyerapp.model.otp

import com.google.gson.annotations.SerializedName

/**
 * code is the SMS code sent to phone; the app compares it with what the user types.
 */
data class Data(
        @SerializedName("phone") val phone: String?,
        @SerializedName("code") val code: String?
)
