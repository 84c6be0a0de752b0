/*
 * Leaves the request map untouched, for calls that take no parameters.
 */
package com.torbelor.app.main.fragment

val NoParamsBuilder: (HashMap<String, Any>) -> Unit = {}
