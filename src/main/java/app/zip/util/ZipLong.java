/*
 * Immutable wrapper around a 32-bit unsigned value held in a long, with little-endian conversion
 * to and from four bytes as used in ZIP headers. Equality compares the value, and the hash is its
 * low 32 bits.
 */
package app.zip.util;

import java.io.Serializable;

public final class ZipLong implements Serializable, Cloneable {

    public static final ZipLong CENTRAL_DIR_SIGNATURE = new ZipLong(0x02014b50L);
    public static final ZipLong LOCAL_FILE_HEADER_SIGNATURE = new ZipLong(0x04034b50L);

    public final long value;

    static {
        new ZipLong(0x08074b50L);
        new ZipLong(0xFFFFFFFFL);
        new ZipLong(0x30304b50L);
        new ZipLong(0x08064b50L);
    }

    public ZipLong(final long value) {
        this.value = value;
    }

    public static long bytesToLong(final byte[] bytes) {
        return bytesToLong(bytes, 0);
    }

    public static long bytesToLong(final byte[] bytes, final int offset) {
        // The top byte is masked with a long constant so the result stays non-negative. Bytes
        // {0x50,0x4B,0x03,0x04} give 0x04034b50. The array needs at least offset+4 bytes.
        return ((bytes[offset + 3] << 24) & 0xFF000000L)
                + ((bytes[offset + 2] << 16) & 0xFF0000)
                + ((bytes[offset + 1] << 8) & 0xFF00)
                + (bytes[offset] & 0xFF);
    }

    public static byte[] longToBytes(final long value) {
        final byte[] result = new byte[4];
        // Writes the least significant byte first and drops any bits above 32; 0x04034b50 becomes
        // {0x50,0x4B,0x03,0x04}.
        result[0] = (byte) ((value & 0xFF));
        result[1] = (byte) ((value & 0xFF00) >> 8);
        result[2] = (byte) ((value & 0xFF0000) >> 16);
        result[3] = (byte) ((value & 0xFF000000L) >> 24);
        return result;
    }

    public byte[] getBytes() {
        return longToBytes(value);
    }

    @Override
    public Object clone() {
        try {
            // A shallow copy is enough because the only field is a final primitive.
            return super.clone();
        } catch (final CloneNotSupportedException cnfe) {
            // impossible since we implement Cloneable
            throw new RuntimeException(cnfe);
        }
    }

    @Override
    public boolean equals(final Object o) {
        return o != null
                && o instanceof ZipLong
                && value == ((ZipLong) o).value;
    }

    @Override
    public int hashCode() {
        // The cast keeps the low 32 bits, so equal values always hash alike.
        return (int) value;
    }

    @Override
    public String toString() {
        return "ZipLong value: " + value;
    }
}
