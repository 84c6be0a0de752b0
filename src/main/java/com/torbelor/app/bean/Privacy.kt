/*
 * Wraps a single url string; equality and hashCode depend only on that url.
 */
package com.torbelor.app.bean

data class Privacy (
    val url: String
)
