/*
 * Base tree node whose list of children may be null.
 */
package app.tree

abstract class TreeNode {
    abstract val children: List<TreeNode>?
}
