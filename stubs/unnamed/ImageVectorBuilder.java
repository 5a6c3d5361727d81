// Stands in for Compose ui ImageVector.Builder: collects (nodes, fill) paths and builds an ImageVector.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    private final String name;
    private final float width;
    private final float height;
    private final ArrayList<Object[]> paths = new ArrayList<>();

    /**
     * Viewport, tint, blend mode and autoMirror are dropped here, while ImageVector.Builder keeps
     * them in the vector.
     */
    public ImageVectorBuilder(String name, float defaultWidthDp, float defaultHeightDp, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        this.name = name;
        this.width = defaultWidthDp;
        this.height = defaultHeightDp;
    }

    public static void b(ImageVectorBuilder builder, List pathNodes, SolidColor fill) {
        builder.paths.add(new Object[]{pathNodes, fill});
    }

    public ImageVector d() {
        return new ImageVector(name, width, height, paths);
    }
}
