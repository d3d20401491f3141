package unnamed

import java.nio.charset.Charset

/**
 * The character sets the backup code encodes and decodes text with.
 */
object TextCharsets {
    @JvmField
    val UTF8: Charset = Charsets.UTF_8
}
