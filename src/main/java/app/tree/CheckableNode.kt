/*
 * Adds a checked flag to tree nodes, true by default.
 */
package app.tree

abstract class CheckableNode : TreeNode() {
    var checked: Boolean = true
}
