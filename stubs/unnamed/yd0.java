/* Stand-in for protobuf-lite's GeneratedMessageLite; each message hands its wire form to the served PreferencesProto. */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

import java.io.IOException;

public abstract class yd0 {
    public oa2 unknownFields = oa2.f;

    abstract MessageLite proto();

    abstract yd0 copy();

    /** getSerializedSize. */
    public int a(Object schema) {
        return proto().getSerializedSize();
    }

    /** writeTo. */
    public void l(t8 output) throws IOException {
        output.write(proto().toByteArray());
    }
}
