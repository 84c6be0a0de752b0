/*
 * Lets an object hand out a tree node, or null.
 */
package app.tree

interface NodeProvider {
    fun getNode(): TreeNode?
}
