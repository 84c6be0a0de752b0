/*
 * Pairs a display name with a list of string options; both are required.
 */
package com.torbelor.app.bean

data class PayeeDocumentType(
    val alias_name : String,
    val option : List<String>,
)
