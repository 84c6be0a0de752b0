/*
 * Generic server reply envelope: a typed payload, plus a numeric code and a message.
 */
package com.torbelor.app.api

import java.io.Serializable

class BaseResponse<T> : Serializable {
    var data : T? = null
    var code : Int = 0
    var msg : String = ""
}
