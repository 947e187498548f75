package unnamed

import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.parser.Parser

/** Ties a node to its document: the settings it is written with, and the parser (jsoup's) that reads markup for it. */
object DomNodeUtil {
    /** The settings of the document the node belongs to, or the defaults when it is in none. */
    @JvmStatic
    fun outputSettingsFor(node: DomNode): HtmlDocument.OutputSettings =
        (generateSequence(node) { it.parent() }.last() as? HtmlDocument)?.outputSettings ?: HtmlDocument.OutputSettings()

    /** An XML parser for a node in an XML-syntax document, else an HTML one. */
    @JvmStatic
    fun parserFor(node: DomNode) = FragmentParser(
        if (outputSettingsFor(node).syntax == HtmlDocument.OutputSettings.Syntax.xml) Parser.xmlParser() else Parser.htmlParser()
    )

    class FragmentParser(private val parser: Parser) {
        /** Parses html as content of context and returns its top-level nodes, detached. */
        fun parseFragment(html: String, context: HtmlElement, baseUri: String): List<DomNode> =
            parser.parseFragmentInput(html, Element(context.tagName()), baseUri).mapNotNull(::convert)

        private fun convert(node: Node): DomNode? = when (node) {
            is Element -> HtmlElement(TagInfo.valueOf(node.tagName()), null, attributesOf(node)).also { element ->
                node.childNodes().forEach { child -> convert(child)?.let(element::appendChild) }
            }
            is CDataNode -> RawTextNode(node.wholeText)
            is TextNode -> TextContentNode(node.wholeText)
            is DataNode -> DataContentNode(node.wholeData)
            is Comment -> CommentContentNode(node.data)
            else -> null
        }

        private fun attributesOf(element: Element): AttributeSet? =
            if (element.attributes().size() == 0) null
            else AttributeSet().apply { element.attributes().forEach { put(it.key, it.value) } }
    }
}
