/* Stand-in for protobuf's ByteString: immutable bytes. */
package unnamed;

public final class fk {
    final byte[] bytes;

    fk(byte[] bytes) {
        this.bytes = bytes;
    }

    /** toByteArray. */
    public byte[] j() {
        return bytes.clone();
    }
}
