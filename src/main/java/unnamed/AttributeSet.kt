package unnamed

/** An element's attributes in insertion order; internal keys (see internalKey) are kept but never written out. */
class AttributeSet : Cloneable {
    private var values = LinkedHashMap<String, String>()

    fun hasKey(key: String) = values.containsKey(key)

    /** The value of a key that is present; see hasKey. */
    fun getValue(key: String): String = values.getValue(key)

    /** The value, or "" when the key is missing. */
    fun get(key: String): String = values[key] ?: ""

    fun put(key: String, value: String) = apply { values[key] = value }

    /** Writes ` key="value"` for each attribute that is not internal. */
    fun appendHtml(accum: Appendable, out: HtmlDocument.OutputSettings) {
        for ((key, value) in values) {
            if (!key.startsWith(INTERNAL_PREFIX)) {
                accum.append(' ').append(key).append("=\"").append(HtmlStringUtil.escape(value, true)).append('"')
            }
        }
    }

    public override fun clone(): AttributeSet = (super.clone() as AttributeSet).also { it.values = LinkedHashMap(values) }

    companion object {
        private const val INTERNAL_PREFIX = "/"

        /** A key that no HTML attribute can have, so it is never written out. */
        @JvmStatic
        fun internalKey(key: String) = INTERNAL_PREFIX + key
    }
}
