/* Stand-in for protobuf's CodedInputStream over a stream. */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class qn {
    private final InputStream input;

    public qn(InputStream input) {
        this.input = input;
    }

    /** The next tag, 0 at the end of input. */
    int readTag() throws IOException {
        int first = input.read();
        return first < 0 ? 0 : (int) varint(first);
    }

    public int readVarint32() throws IOException {
        return (int) varint(next());
    }

    /** readInt64. */
    public long n() throws IOException {
        return varint(next());
    }

    /** readFixed64. */
    public long k() throws IOException {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (long) next() << (8 * i);
        }
        return value;
    }

    /** readFixed32. */
    public int j() throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value |= next() << (8 * i);
        }
        return value;
    }

    public byte[] readRaw(int size) throws IOException {
        byte[] bytes = input.readNBytes(size);
        if (bytes.length < size) {
            throw truncated();
        }
        return bytes;
    }

    private int next() throws IOException {
        int b = input.read();
        if (b < 0) {
            throw truncated();
        }
        return b;
    }

    private long varint(int b) throws IOException {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
            if (shift == 63) {
                throw new dm0("CodedInputStream encountered a malformed varint.");
            }
            b = next();
        }
    }

    private static dm0 truncated() {
        return new dm0("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
