// Stands in for Compose ui ImageVector.Builder: collects (nodes, fill) paths and builds an lh0.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class kh0 {
    private final String name;
    private final float width;
    private final float height;
    private final ArrayList<Object[]> paths = new ArrayList<>();

    public kh0(String name, float defaultWidthDp, float defaultHeightDp, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        this.name = name;
        this.width = defaultWidthDp;
        this.height = defaultHeightDp;
    }

    public static void b(kh0 builder, List pathNodes, qx1 fill) {
        builder.paths.add(new Object[]{pathNodes, fill});
    }

    public lh0 d() {
        return new lh0(name, width, height, paths);
    }
}
