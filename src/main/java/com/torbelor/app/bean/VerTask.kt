/*
 * Immutable holder for a single integer count, img_num, compared by value.
 */
package com.torbelor.app.bean

data class VerTask(
    val img_num: Int
)
