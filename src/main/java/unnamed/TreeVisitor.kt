package unnamed

/** Called by TreeWalker on each node, on the way down (enter) and on the way back up (leave). */
interface TreeVisitor {
    fun enter(node: DomNode, depth: Int)

    fun leave(node: DomNode, depth: Int)
}
