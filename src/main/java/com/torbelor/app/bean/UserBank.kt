/*
 * Immutable record describing one user bank account and its type code.
 */
package com.torbelor.app.bean

data class UserBank(
    val IFSC: String,
    val bank: String,
    val id: Int,
    val name: String,
    val out_name: String,
    val real_name: String,
    val type: Int
)
