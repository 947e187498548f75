package unnamed

import org.jsoup.parser.Tag

/** What the tree needs to know of a tag: how it is laid out and written. The HTML facts come from jsoup's tag table. */
class TagInfo private constructor(private val tag: Tag) {
    fun getName(): String = tag.name

    fun normalName(): String = tag.normalName()

    fun formatAsBlock() = tag.formatAsBlock()

    fun isInline() = tag.isInline

    fun isBlock() = tag.isBlock

    /** A void element, such as br or img, which has no content. */
    fun isEmptyTag() = tag.isEmpty

    fun isSelfClosing() = tag.isSelfClosing

    /** Whitespace inside is kept as written, as in pre or textarea. */
    fun preservesWhitespace() = tag.preserveWhitespace()

    companion object {
        @JvmStatic
        fun valueOf(name: String) = TagInfo(Tag.valueOf(name))
    }
}
