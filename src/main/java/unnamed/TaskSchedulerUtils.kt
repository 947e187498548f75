/*
 * Exposes two named task sentinels and converts milliseconds to nanoseconds without overflowing.
 */
package unnamed

private val REMOVED_TASK = TaskSentinel("REMOVED_TASK")

private val CLOSED_EMPTY = TaskSentinel("CLOSED_EMPTY")

val closedEmpty get() = CLOSED_EMPTY

val removedTask get() = REMOVED_TASK

fun millisToNanos(milliseconds: Long): Long =
    if (milliseconds > 0)
        /**
         * Inputs at or above MAX_VALUE / 1,000,000 clamp to Long.MAX_VALUE before multiplying, so
         * 5 becomes 5,000,000, and zero or negative gives 0.
         */
        if (milliseconds >= Long.MAX_VALUE / 1_000_000) Long.MAX_VALUE
        else milliseconds * 1_000_000
    else 0
