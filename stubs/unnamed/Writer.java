// Stands in for Compose's ChangeList: holds the operation buffer.
package unnamed;

public final class Writer {
    public WriteBuffer buffer = new WriteBuffer();
}
