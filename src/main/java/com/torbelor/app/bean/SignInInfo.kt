/*
 * Carries one integer, share_reward, in a data class.
 */
package com.torbelor.app.bean

data class SignInInfo(val share_reward: Int)
