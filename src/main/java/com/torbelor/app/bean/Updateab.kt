/*
 * Only google_flag lacks a default; enforce defaults to 0 and the other fields default to null.
 */
package com.torbelor.app.bean

data class Updateab(
    val url: String? = null,
    val content: String?= null,
    val is_update: Int?= null,
    val enforce: Int =0,
    val google_flag: Int
    )
