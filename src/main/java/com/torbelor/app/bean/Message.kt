/*
 * Wraps one msg string, so two instances are equal whenever their msg values match.
 */
package com.torbelor.app.bean

data class Message(
    val msg: String
)
