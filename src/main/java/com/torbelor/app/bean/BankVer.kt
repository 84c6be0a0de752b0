/*
 * Immutable pair of two integers: a type and a size.
 */
package com.torbelor.app.bean

data class BankVer(
    val type: Int,
    val size: Int,
)
