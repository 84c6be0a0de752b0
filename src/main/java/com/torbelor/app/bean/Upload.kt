/*
 * Pairs two non-null strings, src and url; data-class equality compares both.
 */
package com.torbelor.app.bean

data class Upload(
    val src: String,
    val url: String
)
