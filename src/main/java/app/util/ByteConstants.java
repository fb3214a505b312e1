/*
 * Defines keyBytes, a public static array of eight byte values.
 */
package app.util;

public class ByteConstants {
    public static final byte[] keyBytes = new byte[]{
            (byte) 0x43, (byte) 0x48, (byte) 0x41, (byte) 0x4e, (byte) 0x47, (byte) 0x45, (byte) 0x4d, (byte) 0x45,
    };
    /*ascii形式*/
}
