/*
 * Holds one process-wide boolean flag in a singleton object, set to true by default.
 */
package app.dialog

object AppSwitch {

    var enabled = true

}
