/* Stand-in for protobuf's InvalidProtocolBufferException. */
package unnamed;

import java.io.IOException;

public class dm0 extends IOException {
    public dm0(String message) {
        super(message);
    }

    public dm0(String message, Throwable cause) {
        super(message, cause);
    }

    public static dm0 b() {
        return new dm0("Protocol message tag had invalid wire type.");
    }
}
