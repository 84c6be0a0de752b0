/*
 * Holds one Int, which Gson reads from the JSON key flag.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

data class GameAds(
    @SerializedName("flag")
    val flag: Int
)
