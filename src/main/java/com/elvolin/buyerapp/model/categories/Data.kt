package com.elvolin.buyerapp.model.categories

import com.google.gson.annotations.SerializedName

/**
 * Each field is read from the key named in its annotation. Every field is nullable.
 */
data class Data (

    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("show_home")
    val show_home: Int?,
    @SerializedName("created_at")
    val created_at: String?,
    @SerializedName("updated_at")
    val updated_at: String?,
    @SerializedName("_lft")
    val _lft: Int?,
    @SerializedName("_rgt")
    val _rgt: Int?,
    @SerializedName("parent_id")
    val parent_id: String?,
    @SerializedName("banner")
    val banner: String?
)
