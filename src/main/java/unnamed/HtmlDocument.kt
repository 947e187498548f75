package unnamed

/** A document: the "#root" element of a tree, holding the settings its nodes are written with. */
class HtmlDocument(baseUri: String) : HtmlElement(TagInfo.valueOf("#root"), baseUri) {
    val outputSettings = OutputSettings()

    /** Pretty print (indentAmount spaces a level) or as is, outline mode, and HTML or XML syntax. */
    class OutputSettings {
        var isPrettyPrint = true
        var isOutline = false
        var indentAmount = 1
        var syntax = Syntax.html

        enum class Syntax { html, xml }
    }
}
