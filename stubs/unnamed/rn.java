/* Stand-in for protobuf's CodedInputStreamReader: tags and fields over a qn. */
package unnamed;

import java.io.IOException;

public final class rn {
    public Object e;
    public int b;

    public rn(qn input) {
        e = input;
    }

    /** The next field number, Integer.MAX_VALUE at the end of input. */
    public int d() throws IOException {
        b = ((qn) e).input.readTag();
        return b == 0 ? Integer.MAX_VALUE : b >>> 3;
    }

    /** requireWireType. */
    public void B(int wireType) throws dm0 {
        if ((b & 7) != wireType) {
            throw dm0.b();
        }
    }

    /** readBytes. */
    public fk j() throws IOException {
        B(2);
        return new fk(((qn) e).input.readBytes());
    }
}
