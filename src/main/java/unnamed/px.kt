package unnamed

import java.io.File

object px {
    /** Copies src to dst, replacing dst. */
    fun b(src: File, dst: File) {
        src.copyTo(dst, overwrite = true)
    }
}
