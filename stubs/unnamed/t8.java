/* Stand-in for protobuf's CodedOutputStream.OutputStreamEncoder: a buffer flushed to the stream. */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class t8 {
    public OutputStream e;
    public byte[] d;
    public int a;
    public int b;

    public void write(byte[] bytes) throws IOException {
        int offset = 0;
        while (offset < bytes.length) {
            // Always copies through the buffer; protobuf writes arrays larger than it straight to
            // the stream.
            int count = Math.min(a - b, bytes.length - offset);
            System.arraycopy(bytes, offset, d, b, count);
            b += count;
            offset += count;
            if (b == a) {
                j();
            }
        }
    }

    /** flush. */
    public void j() throws IOException {
        e.write(d, 0, b);
        b = 0;
    }
}
