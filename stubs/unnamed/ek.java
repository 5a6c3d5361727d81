/* Stand-in for protobuf's ByteString.copyFrom(byte[], int, int). */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ek {
    private ek() {
    }

    public static fk b(byte[] bytes, int offset, int length) {
        Objects.checkFromIndexSize(offset, length, bytes.length);
        return new fk(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
