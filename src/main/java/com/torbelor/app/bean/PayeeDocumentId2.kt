/*
 * Same shape as PayeeDocumentId but a separate type, so the two never compare equal.
 */
package com.torbelor.app.bean

data class PayeeDocumentId2(
    val alias_name : String,
    val hint : String,
    val icon : String,
    val relation : Relation,
)
