package com.torbelor.app.main.fragment

import java.util.HashMap

// Request body without extra parameters
internal object EmptyParams : (HashMap<String, Any>) -> Unit {
    /**
     * Adds no fields, so the body carries nothing from this object.
     */
    override fun invoke(it: HashMap<String, Any>) {

    }

}
