package unnamed

import java.util.Locale

/** What the tree needs to know of an HTML tag: how it is laid out and written. Unknown tags are inline. */
class TagInfo private constructor(private val tagName: String) {
    private val normal = tagName.lowercase(Locale.ENGLISH)

    fun getName() = tagName

    fun normalName() = normal

    fun isBlock() = normal in BLOCK

    fun isInline() = !isBlock()

    /** A block tag whose children go on lines of their own; inline-content blocks such as p or li stay on one. */
    fun formatAsBlock() = isBlock() && normal !in FORMAT_AS_INLINE

    /** A void element, such as br or img, which has no content. */
    fun isEmptyTag() = normal in EMPTY

    fun isSelfClosing() = isEmptyTag()

    /** Whitespace inside is kept as written, as in pre or textarea. */
    fun preservesWhitespace() = normal in PRESERVE_WHITESPACE

    companion object {
        private val BLOCK = setOf(
            "#root", "html", "head", "body", "frameset", "script", "noscript", "style", "meta", "link", "title", "frame",
            "noframes", "section", "nav", "aside", "hgroup", "header", "footer", "main", "article", "p", "h1", "h2", "h3",
            "h4", "h5", "h6", "ul", "ol", "pre", "div", "blockquote", "hr", "address", "figure", "figcaption", "form",
            "fieldset", "ins", "del", "dl", "dt", "dd", "li", "table", "caption", "thead", "tfoot", "tbody", "colgroup",
            "col", "tr", "th", "td", "video", "audio", "canvas", "details", "menu", "plaintext", "template", "center",
            "svg", "math"
        )
        private val FORMAT_AS_INLINE = setOf(
            "title", "p", "h1", "h2", "h3", "h4", "h5", "h6", "pre", "address", "li", "th", "td", "script", "style", "ins", "del"
        )
        private val EMPTY = setOf(
            "area", "base", "br", "col", "embed", "hr", "img", "input", "link", "meta", "param", "source", "track", "wbr",
            "basefont", "frame", "keygen"
        )
        private val PRESERVE_WHITESPACE = setOf("pre", "plaintext", "title", "textarea", "listing")

        @JvmStatic
        fun valueOf(name: String) = TagInfo(name)
    }
}
