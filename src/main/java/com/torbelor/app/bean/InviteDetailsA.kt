/*
 * Gson record pairing a list of DataX entries with two integer totals.
 */
package com.torbelor.app.bean

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps proxy_jf and proxy_total onto camel-case properties.
 */
data class InviteDetailsA(
    @SerializedName("data")
    val `data`: List<DataX>,
    @SerializedName("proxy_jf")
    val proxyJf: Int,
    @SerializedName("proxy_total")
    val proxyTotal: Int
)
