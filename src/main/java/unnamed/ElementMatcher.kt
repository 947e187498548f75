package unnamed

/** A test on the elements of a subtree, as ElementCollector applies it. */
abstract class ElementMatcher {
    abstract fun matches(root: HtmlElement, element: HtmlElement): Boolean

    class AnyElement : ElementMatcher() {
        override fun matches(root: HtmlElement, element: HtmlElement) = true
    }

    class HasClass(private val className: String) : ElementMatcher() {
        override fun matches(root: HtmlElement, element: HtmlElement) = element.hasClass(className)
    }
}
