/*
 * Holds a file string, a hidden string and a list of show strings.
 */
package com.torbelor.app.bean

data class Relation(
    val file: String,
    val hidden: String,
    val show: List<String>
)
