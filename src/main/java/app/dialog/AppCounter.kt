/*
 * Holds one process-wide mutable integer counter in a singleton object, starting at zero.
 */
package app.dialog

object AppCounter {

    var counter = 0

}
