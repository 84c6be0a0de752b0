/*
 * Holds one integer count of remaining days as an immutable data class.
 */
package com.torbelor.app.bean

data class RemainSuccess(
    val remain_day: Int
)
