/* Stand-in for protobuf-lite's UnknownFieldSetLite. */
package unnamed;

import java.util.Arrays;

public final class oa2 {
    public static final oa2 f = new oa2(0, new int[0], new Object[0], false);
    private int count;
    private int[] tags;
    private Object[] objects;
    public boolean e;

    public oa2(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.e = mutable;
    }

    /** storeField. */
    public void c(int tag, Object value) {
        if (!e) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int size = count < 4 ? 8 : count + (count >> 1);
            tags = Arrays.copyOf(tags, size);
            objects = Arrays.copyOf(objects, size);
        }
        tags[count] = tag;
        objects[count++] = value;
    }
}
