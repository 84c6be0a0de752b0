/*
 * Wraps a single img string as an immutable value with generated equality.
 */
package com.torbelor.app.bean

data class ExamlpeImg(
    val img: String
)
