/*
 * Wraps the single integer siteverify in a data class.
 */
package com.torbelor.app.bean

data class RobotVerify(val siteverify: Int)
