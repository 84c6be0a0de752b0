package com.torbelor.app.kit

/**
 * Che.ck(list, index).OK() tells whether list holds an item at index, the rule of List.check in
 * ExtendKt.kt.
 */
class Che private constructor(private val ok: Boolean) {

    fun OK(): Boolean = ok

    companion object {
        fun ck(list: List<*>?, index: Int): Che =
            Che(list != null && list.isNotEmpty() && index >= 0 && list.size > index)
    }
}
