/*
 * A plain value pair of a name and a type string, compared by value.
 */
package com.torbelor.app.bean

data class Languagh(
    val name: String,
    val type: String
)
