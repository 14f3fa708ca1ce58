// Stand-in for the runtime's RFC 3986 percent-encodings.
package aws.smithy.kotlin.runtime.text.encoding

/** Keeps ASCII letters, digits and [kept] as they are and percent-encodes every other UTF-8 byte. */
public class PercentEncoding private constructor(private val kept: String) {
    public fun encode(value: String): String = buildString {
        for (byte in value.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c in kept) append(c) else append("%%%02X".format(byte))
        }
    }

    public companion object {
        /** A path: unreserved characters, sub-delimiters, ':', '@' and '/' stay. */
        public val Path: PercentEncoding = PercentEncoding("-._~!$&'()*+,;=:@/")

        /** A label, which fills one path segment or query value: only unreserved characters stay. */
        public val SmithyLabel: PercentEncoding = PercentEncoding("-._~")
    }
}
