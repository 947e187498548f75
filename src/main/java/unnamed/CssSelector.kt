package unnamed

/**
 * Finds elements by a CSS query made of tag, #id, .class, [attr] and [attr=value] parts, with descendant
 * combinations such as "div.card p[title]".
 */
object CssSelector {
    private val PART = Regex("""([#.]?)([\w-]+)|\[([\w-]+)(?:=["']?([^"'\]]*)["']?)?]""")

    /** The first element of root's subtree, root included, in document order that matches, or null. */
    @JvmStatic
    fun selectFirst(cssQuery: String, root: HtmlElement): HtmlElement? {
        val steps = cssQuery.trim().split(Regex("\\s+")).map(::compile)
        return ElementCollector.collect(object : ElementMatcher() {
            override fun matches(root: HtmlElement, element: HtmlElement) = matchesPath(root, element, steps)
        }, root).firstOrNull()
    }

    private fun compile(compound: String): (HtmlElement) -> Boolean {
        val tests = PART.findAll(compound).map { part ->
            val (prefix, name, attr, value) = part.destructured
            when {
                attr.isNotEmpty() -> { e: HtmlElement ->
                    e.hasAttributes() && e.getAttributes().hasKey(attr) && (part.groups[4] == null || e.getAttributes().get(attr) == value)
                }
                prefix == "#" -> { e: HtmlElement -> e.id() == name }
                prefix == "." -> { e: HtmlElement -> e.hasClass(name) }
                else -> { e: HtmlElement -> e.normalName() == name.lowercase() }
            }
        }.toList()
        return { e -> tests.all { it(e) } }
    }

    /** The last step matches the element, and the others match ancestors, nearest first, up to root. */
    private fun matchesPath(root: HtmlElement, element: HtmlElement, steps: List<(HtmlElement) -> Boolean>): Boolean {
        if (!steps.last()(element)) return false
        var i = steps.size - 2
        var ancestor = element
        while (i >= 0) {
            if (ancestor === root) return false
            ancestor = ancestor.parent() ?: return false
            if (steps[i](ancestor)) i--
        }
        return true
    }
}
