/*
 * Describes a bank entry; only id is required, and the strings default to empty.
 */
package com.torbelor.app.bean

data class OBank(
    val id: Int,
    val bank: String = "",
    val type: String = "",
    val name :String = ""
)
