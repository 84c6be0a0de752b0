/*
 * Global drag flag that DragTouchListener sets and returns from each touch.
 */
package app.ui

object TouchState {
    var moving = false
}
