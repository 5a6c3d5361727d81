// Stands in for Compose's SlotReader: the visit indexes of the current group's parent (start) and of the group (end).
package unnamed;

public final class SlotReader {
    public int start;
    public int end;
}
