/*
 * Parses text to BigDecimal, returning the default (zero unless given) when the parser yields
 * null.
 */
package unnamed

import java.math.BigDecimal

fun String.toBigDecimalOrDefault(defaultValue: BigDecimal = BigDecimal.ZERO): BigDecimal {
    return DecimalParser.parseOrNull(this) ?: defaultValue
}
