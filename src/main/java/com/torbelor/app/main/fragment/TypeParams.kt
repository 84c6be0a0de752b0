/*
 * Sets type in the request map to the value given at construction.
 */
package com.torbelor.app.main.fragment

class TypeParams(private val type: Int) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["type"] = type
    }
}
