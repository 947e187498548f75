package unnamed

import java.util.Locale

object TextNormalizer {
    /** Lower-cased and trimmed, for case-insensitive comparison. */
    @JvmStatic
    fun normalize(input: String) = input.trim().lowercase(Locale.ENGLISH)
}
