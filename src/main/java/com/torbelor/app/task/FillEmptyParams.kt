/*
 * Parameter filler that adds nothing, so the request body is built from an untouched map.
 */
package com.torbelor.app.task

import java.util.HashMap

// noMoreNewUserTask 接口的空参数
class FillEmptyParams : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) = Unit
    companion object {
        val instance = FillEmptyParams()
    }
}
