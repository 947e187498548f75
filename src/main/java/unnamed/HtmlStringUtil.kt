package unnamed

/** String helpers of the HTML tree: pooled builders, whitespace normalising and escaping. */
object HtmlStringUtil {
    private const val MAX_POOLED = 8
    private const val MAX_POOLED_LENGTH = 8192
    private val pool = ThreadLocal.withInitial { ArrayDeque<StringBuilder>() }

    /** An empty builder from this thread's pool; hand it back with releaseBuilder. */
    @JvmStatic
    fun borrowBuilder(): StringBuilder = pool.get()!!.removeLastOrNull() ?: StringBuilder()

    /** Returns the builder's text and puts the builder back in the pool. */
    @JvmStatic
    fun releaseBuilder(sb: StringBuilder): String {
        val text = sb.toString()
        val builders = pool.get()!!
        if (sb.length <= MAX_POOLED_LENGTH && builders.size < MAX_POOLED) {
            sb.setLength(0)
            builders.addLast(sb)
        }
        return text
    }

    /** Appends text with each whitespace run made one space; a leading run is dropped when stripLeading. */
    @JvmStatic
    fun appendNormalisedWhitespace(accum: StringBuilder, text: String, stripLeading: Boolean) {
        var lastWasWhite = stripLeading
        for (c in text) {
            if (c.isWhitespace()) {
                if (!lastWasWhite) accum.append(' ')
                lastWasWhite = true
            } else {
                accum.append(c)
                lastWasWhite = false
            }
        }
    }

    /** Escapes & always, quotes in an attribute value, and < > in text. */
    @JvmStatic
    fun escape(text: String, inAttribute: Boolean): String = buildString {
        for (c in text) {
            when {
                c == '&' -> append("&amp;")
                c == '"' && inAttribute -> append("&quot;")
                c == '<' && !inAttribute -> append("&lt;")
                c == '>' && !inAttribute -> append("&gt;")
                else -> append(c)
            }
        }
    }
}
