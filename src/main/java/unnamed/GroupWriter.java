/*
 * Queues edits for a writer's buffer while a composer walks its slots. Pending counts and inserted
 * items collect in pendingCount and pendingItems until flushPending writes them. Removes at one
 * index collect in removeStart and removeCount until flushRemoves writes them, and pending work is
 * always flushed first so earlier operations are written first. seek writes forward moves from the
 * tracked position to the reader's start or end.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Records group operations into the writer's buffer, batching pending counts,
 * pending items and consecutive removes before they are written.
 */
public final class GroupWriter {
    public Composer composer;
    public Writer writer;
    public boolean started;
    public ArrayList pendingItems;
    public int pendingCount;
    public int removeStart;
    public int removeCount;
    public int moveFrom;
    public int moveTo;
    public Key lastKey;
    public boolean pendingRemove;
    public int position;

    public final void seek(boolean before) {
        SlotReader slots = this.composer.slots;
        int target = before ? slots.start : slots.end;
        // position only moves forward; a target behind it fails the precondition.
        int delta = target - position;
        if (delta < 0) {
            Preconditions.fail("Tried to seek backward");
        }
        if (delta > 0) {
            WriteBuffer buffer = this.writer.buffer;
            buffer.record(SeekOps.SEEK);
            // The operation's int argument lives at dataSize minus the base of the newest frame,
            // which is the slot that record has just opened.
            buffer.data[buffer.dataSize - buffer.frames[buffer.frameCount - 1].base] = delta;
            this.position = target;
        }
    }

    public final void removeRange(int index, int count) {
        if (count > 0) {
            if (!(index >= 0)) {
                Preconditions.fail("Invalid remove index " + index);
            }
            // Removes at the same start index merge: removeRange(3, 2) followed by removeRange(3,
            // 1) becomes one removal of 3 items at index 3.
            if (this.removeStart == index) {
                this.removeCount += count;
                return;
            }
            // A remove at a different index writes the earlier batch first.
            flushRemoves();
            this.removeStart = index;
            this.removeCount = count;
        }
    }

    public final void skip() {
        flushRemoves();
        ArrayList arrayList = pendingItems;
        if (!arrayList.isEmpty()) {
            // A skip drops the latest queued item before it is written; with nothing queued, it
            // adds one to the pending count instead.
            arrayList.remove(arrayList.size() - 1);
            return;
        }
        this.pendingCount++;
    }

    public final void flushRemoves() {
        int removeCount = this.removeCount;
        if (removeCount > 0) {
            int removeStart = this.removeStart;
            // A negative removeStart selects the move path, which writes moveFrom, moveTo and the
            // count instead.
            if (removeStart >= 0) {
                flushPending();
                WriteBuffer buffer = this.writer.buffer;
                buffer.record(RemoveOps.REMOVE);
                int index = buffer.dataSize - buffer.frames[buffer.frameCount - 1].base;
                int[] data = buffer.data;
                data[index] = removeStart;
                data[1 + index] = removeCount;
                // -1 means no batch is open, so a later remove at index 0 does not merge into the
                // one just written.
                this.removeStart = -1;
            } else {
                int moveTo = this.moveTo;
                int moveFrom = this.moveFrom;
                flushPending();
                WriteBuffer buffer2 = this.writer.buffer;
                buffer2.record(MoveOps.MOVE);
                int index = buffer2.dataSize - buffer2.frames[buffer2.frameCount - 1].base;
                int[] data = buffer2.data;
                data[1 + index] = moveTo;
                data[index] = moveFrom;
                data[2 + index] = removeCount;
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            this.removeCount = 0;
        }
    }

    public final void flushPending() {
        ArrayList arrayList = pendingItems;
        int pendingCount = this.pendingCount;
        if (pendingCount > 0) {
            WriteBuffer buffer = this.writer.buffer;
            buffer.record(CountOps.UPDATE_COUNT);
            buffer.data[buffer.dataSize - buffer.frames[buffer.frameCount - 1].base] = pendingCount;
            this.pendingCount = 0;
        }
        if (!arrayList.isEmpty()) {
            Writer writer2 = this.writer;
            Object[] items = arrayList.toArray();
            // Items are written only when the copied array is non-empty; the list is cleared
            // either way.
            if (items.length != 0) {
                WriteBuffer buffer = writer2.buffer;
                buffer.record(InsertOps.INSERT_ARRAY);
                Delay.insertArray(buffer, 0, items);
            }
            arrayList.clear();
        }
    }
}
