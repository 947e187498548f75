package unnamed

/** A unique marker, compared by identity; prints as <NAME>. */
class TaskSentinel(@JvmField val symbol: String) {
    override fun toString() = "<$symbol>"
}
