// Stands in for kotlin.random.Random(seed): equal seeds give equal byte streams.
package unnamed;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class SeededByteFiller extends ByteFiller {
    private final Random random;

    public SeededByteFiller(int low, int high) {
        this.random = RandomKt.Random(((long) high << 32) | (low & 0xFFFFFFFFL));
    }

    @Override
    public void fill(byte[] buf, int length) {
        random.nextBytes(buf, 0, length);
    }
}
