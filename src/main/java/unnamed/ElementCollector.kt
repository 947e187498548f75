package unnamed

object ElementCollector {
    /** The elements of root's subtree, root included, that the matcher accepts, in document order. */
    @JvmStatic
    fun collect(matcher: ElementMatcher, root: HtmlElement): ElementList {
        val found = ElementList()
        TreeWalker.walk(object : TreeVisitor {
            override fun enter(node: DomNode, depth: Int) {
                if (node is HtmlElement && matcher.matches(root, node)) found.add(node)
            }

            override fun leave(node: DomNode, depth: Int) {}
        }, root)
        return found
    }
}
