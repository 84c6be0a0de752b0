/*
 * Wraps a single text string as an immutable data class with value equality.
 */
package com.torbelor.app.bean

data class GG(
    val text: String
)
