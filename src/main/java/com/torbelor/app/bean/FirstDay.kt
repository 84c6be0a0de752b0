/*
 * Holds a single Int property, first_day, as an immutable data value.
 */
package com.torbelor.app.bean

data class FirstDay(
    val first_day: Int
)
