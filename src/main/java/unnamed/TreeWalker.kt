/*
 * Walks a subtree in document order using one node and a depth counter instead of a stack. It
 * calls enter before a node's children and leave after them.
 */
package unnamed

/** Depth-first walk of a subtree without recursion; depth counts from 0 at the root. */
object TreeWalker {
    @JvmStatic
    fun walk(visitor: TreeVisitor, root: DomNode) {
        var node = root
        var depth = 0
        while (true) {
            visitor.enter(node, depth)
            if (node.childNodeSize() > 0) {
                node = node.childNode(0)
                depth++
                continue
            }
            // Climbs past last children, leaving each; depth 0 stops the climb at root.
            while (node.nextSibling() == null && depth > 0) {
                visitor.leave(node, depth)
                node = node.parentNode
                depth--
            }
            visitor.leave(node, depth)
            // Siblings of root are never visited.
            if (node === root) return
            node = node.nextSibling()
        }
    }
}
