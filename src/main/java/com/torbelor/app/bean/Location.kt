/*
 * Wraps a single integer location, and data class equality compares that integer.
 */
package com.torbelor.app.bean

data class Location(
    val location: Int
)
