/*
 * Groups a display name, hint text, icon string and a Relation; every field is required.
 */
package com.torbelor.app.bean

data class PayeeDocumentId(
    val alias_name : String,
    val hint : String,
    val icon : String,
    val relation : Relation,
)
