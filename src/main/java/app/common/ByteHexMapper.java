/*
 * Renders a byte as two lowercase hex digits through one shared Kotlin function object, for use as
 * a joinToString mapper.
 */
package app.common;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Formats a byte as two lowercase hex digits. */
final class ByteHexMapper extends Lambda<CharSequence>
        implements Function1<Byte, CharSequence> {

    public static final ByteHexMapper INSTANCE = new ByteHexMapper();

    ByteHexMapper() { super(1); }

    @Override
    public CharSequence invoke(Byte v) {
        // Negative bytes print unsigned, so -1 gives "ff".
        return String.format("%02x", v);
    }
}
