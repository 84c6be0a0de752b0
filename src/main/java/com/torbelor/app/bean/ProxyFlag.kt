/*
 * Wraps one integer flag, and Gson matches it by the property name.
 */
package com.torbelor.app.bean

data class ProxyFlag(
    val flag: Int
)
