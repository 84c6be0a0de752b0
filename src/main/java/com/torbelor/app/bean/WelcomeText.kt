/*
 * Immutable pair of tip text and icon string, compared by value.
 */
package com.torbelor.app.bean

data class WelcomeText(
    val tips: String,
    val icon: String
)
