/*
 * Same shape as PayeeDocumentType but a separate type, so values are not interchangeable.
 */
package com.torbelor.app.bean

data class PayeeDocumentType2(
    val alias_name : String,
    val option : List<String>,
)
