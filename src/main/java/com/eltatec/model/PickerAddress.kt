package com.eltatec.model

import android.os.Bundle
import java.io.Serializable

/**
 * A reverse-geocoded address, built by FetchAddressIntentService from an android.location.Address
 * and handed back by the location picker. The extras Bundle is not serializable, so it is not kept
 * when the object is written out.
 */
data class PickerAddress(
    val addressLine: String?,
    val featureName: String?,
    val adminArea: String?,
    val subAdminArea: String?,
    val locality: String?,
    val subThoroughfare: String?,
    val postalCode: String?,
    val countryCode: String?,
    val countryName: String?,
    val hasLatitude: Boolean,
    val latitude: Double,
    val hasLongitude: Boolean,
    val longitude: Double,
    val phone: String?,
    val url: String?,
    @Transient val extras: Bundle?
) : Serializable
