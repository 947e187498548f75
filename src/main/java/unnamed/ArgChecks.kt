/*
 * notNull rejects null, and notEmpty rejects null or "", though a string of spaces passes.
 */
package unnamed

/** Argument checks that throw IllegalArgumentException. */
object ArgChecks {
    @JvmStatic
    fun notNull(obj: Any?) {
        requireNotNull(obj) { "Object must not be null" }
    }

    @JvmStatic
    fun notEmpty(string: String?) {
        require(!string.isNullOrEmpty()) { "String must not be empty" }
    }
}
