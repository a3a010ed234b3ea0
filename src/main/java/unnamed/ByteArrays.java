/*
 * Copies from index from up to, but not including, to; copyRange(b, 2, 5) gives three bytes.
 */
package unnamed;

import java.util.Arrays;

/** kotlin's copyOfRange for byte arrays. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copyRange(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }
}
