package com.elvolin.buyerapp.model.categories

import s.f.c.b0.b

/**
 * Each field is read from the key named in its annotation, so the "id" key lands in error. Every
 * field is nullable.
 */
data class Data (

    @b("id")
    val error: Int?,
    @b("name")
    val name: String?,
    @b("slug")
    val slug: String?,
    @b("description")
    val description: String?,
    @b("cover")
    val cover: String?,
    @b("status")
    val status: Int?,
    @b("show_home")
    val show_home: Int?,
    @b("created_at")
    val created_at: String?,
    @b("updated_at")
    val updated_at: String?,
    @b("_lft")
    val _lft: Int?,
    @b("_rgt")
    val _rgt: Int?,
    @b("parent_id")
    val parent_id: String?,
    @b("banner")
    val banner: String?
)
