/*
 * Computes the UTF-8 byte length of a string and picks a UTF-8 processor at class load. Variant 1
 * is chosen when unsafe access exists on a little-endian, non-Android platform, and variant 0
 * otherwise.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final Utf8Processor implementation;

    public static int encodedLength(String str) {
        int length = str.length();
        int extra = 0;
        int i = 0;
        // The leading ASCII run is skipped here; it costs one byte per char, which is already
        // counted because the total starts at length.
        while (i < length && str.charAt(i) < 128) {
            i++;
        }
        int i2 = length;
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 only for c above 127, adding the second byte of a two-byte
                // char. Example: c = 200 gives 127 - 200 = -73, whose sign bit is 1.
                i2 += (127 - charAt) >>> 31;
                i++;
                continue;
            }
            // From the first char at or above 2048 onward, this single loop handles the rest of
            // the string, and the outer loop then breaks out.
            int length2 = str.length();
            for (; i < length2; i++) {
                char charAt2 = str.charAt(i);
                if (charAt2 < 2048) {
                    extra += (127 - charAt2) >>> 31;
                } else {
                    // Chars at or above 2048 add 2 extra bytes, for 3 in total. For a valid
                    // surrogate pair, the two chars' base bytes plus these 2 make 4 bytes, and i++
                    // skips the low half.
                    extra += 2;
                    if (55296 <= charAt2 && charAt2 <= 57343) {
                        // A surrogate that does not form a supplementary code point with the next
                        // char is rejected with its index and the string length.
                        if (Character.codePointAt(str, i) < 65536) {
                            throw new UnpairedSurrogateException(i, length2);
                        }
                        i++;
                    }
                }
            }
            i2 += extra;
            break;
        }
        // Overflow past Integer.MAX_VALUE wraps the total below length. The message adds 2^32 to
        // show the true byte count.
        if (i2 >= length) {
            return i2;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (i2 + 4294967296L));
    }

    static {
        Utf8Processor utf8Impl;
        // Both conditions on the platform flags and the Android check must hold for variant 1 to
        // be chosen.
        if (PlatformFlags.hasUnsafe && PlatformFlags.littleEndian && !Platform.isAndroid()) {
            utf8Impl = new Utf8Impl((byte) 1);
        } else {
            utf8Impl = new Utf8Impl((byte) 0);
        }
        implementation = utf8Impl;
    }
}
