/*
 * Immutable withdrawal details: three nullable payee document id/type slots, a number string and
 * an int type.
 */
package com.torbelor.app.bean

data class WithdrawInfo(
    val payee_documentId: PayeeDocumentId?,
    val payee_documentId2: PayeeDocumentId2?,
    val payee_documentId3:  PayeeDocumentId2?,
    val payee_documentType:  PayeeDocumentType?,
    val payee_documentType2:  PayeeDocumentType2?,
    val payee_documentType3:  PayeeDocumentType2?,
    val no: String,
    val type : Int
)
