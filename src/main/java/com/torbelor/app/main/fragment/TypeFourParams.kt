/*
 * Sets type to the fixed value 4 in the request map.
 */
package com.torbelor.app.main.fragment

val TypeFourParams: (HashMap<String, Any>) -> Unit = { it["type"] = 4 }
