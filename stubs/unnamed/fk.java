/* Stand-in for protobuf's ByteString under its short name: holds the served ByteString. */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public final class fk {
    final ByteString bytes;

    fk(ByteString bytes) {
        this.bytes = bytes;
    }

    /** toByteArray. */
    public byte[] j() {
        return bytes.toByteArray();
    }
}
