/*
 * Static helpers that read a 16-bit unsigned little-endian value, always in 0..65535. For example,
 * bytes {0x34,0x12} give 0x1234.
 */
package app.zip.util;

import java.io.Serializable;

public final class ZipShort implements Serializable, Cloneable {

    public static int bytesToShort(final byte[] bytes) {
        return bytesToShort(bytes, 0);
    }

    public static int bytesToShort(final byte[] bytes, final int offset) {
        return ((bytes[offset + 1] << 8) & 0xFF00) + (bytes[offset] & 0xFF);
    }
}
