/*
 * Data holder pairing an id with a value, plus mutable type, icon and selection flag.
 */
package com.torbelor.app.bean

data class Bank(
    val id: String,
    val value: String,
    var type: Int = -1,
    var icon:String = "",
    var isChose: Boolean = false,
)
