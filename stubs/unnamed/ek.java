/* Stand-in for protobuf's ByteString.copyFrom(byte[], int, int): hands on to the served one. */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public final class ek {
    private ek() {
    }

    public static fk b(byte[] bytes, int offset, int length) {
        return new fk(ByteString.copyFrom(bytes, offset, length));
    }
}
