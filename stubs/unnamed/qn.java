/* Stand-in for protobuf's CodedInputStream under its short name: hands on to the served one. */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class qn {
    final CodedInputStream input;

    public qn(InputStream input) {
        this.input = CodedInputStream.newInstance(input);
    }

    /** readInt64. */
    public long n() throws IOException {
        return input.readInt64();
    }

    /** readFixed64. */
    public long k() throws IOException {
        return input.readFixed64();
    }

    /** readFixed32. */
    public int j() throws IOException {
        return input.readFixed32();
    }
}
