// Stands in for Compose ui PathNode: one path command letter (SVG style) with its values.
package unnamed;

public class PathNode {
    public final char command;
    public final float[] values;

    public PathNode(char command, float... values) {
        this.command = command;
        this.values = values;
    }
}
