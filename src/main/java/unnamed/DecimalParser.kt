package unnamed

import java.math.BigDecimal

/** Strict decimal parsing that answers null instead of throwing on malformed input. */
object DecimalParser {
    fun parseOrNull(text: String): BigDecimal? = text.trim().toBigDecimalOrNull()

    /** The whole part of a decimal such as "215" or "215.7"; null for null or malformed text. */
    fun parseInt(text: String?): Int? = text?.let { parseOrNull(it) }?.toInt()
}
