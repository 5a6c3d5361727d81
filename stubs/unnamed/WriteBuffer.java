// Stands in for Compose's Operations: a stack of operations with their int and object arguments.
package unnamed;

import java.util.Arrays;

public final class WriteBuffer {
    public int[] data = new int[16];
    public int dataSize;
    public WriteOp[] frames = new WriteOp[16];
    public int frameCount;
    public Object[] objects = new Object[16];
    public int objectsSize;

    public void record(WriteOp op) {
        if (frameCount == frames.length) frames = Arrays.copyOf(frames, frameCount * 2);
        frames[frameCount++] = op;
        if (dataSize + op.base > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, dataSize + op.base));
        Arrays.fill(data, dataSize, dataSize + op.base, 0);
        dataSize += op.base;
        if (objectsSize + op.objectCount > objects.length) {
            objects = Arrays.copyOf(objects, Math.max(objects.length * 2, objectsSize + op.objectCount));
        }
        Arrays.fill(objects, objectsSize, objectsSize + op.objectCount, null);
        objectsSize += op.objectCount;
    }
}
