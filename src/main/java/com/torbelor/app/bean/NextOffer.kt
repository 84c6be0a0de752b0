/*
 * Pairs an offer's string identifier no with an integer type.
 */
package com.torbelor.app.bean

data class NextOffer (
    val no: String,
    val type: Int
)
