/*
 * Accepts a UserInfo and does nothing with it, because invoke has an empty body.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.bean.UserInfo

object UserInfoConsumer : (UserInfo) -> Unit {

    override fun invoke(it: UserInfo) {
    }
}
