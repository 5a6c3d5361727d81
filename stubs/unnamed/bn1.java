// Stands in for Compose foundation-layout rowColumnParentData and its weight.
package unnamed;

public final class bn1 {
    public static Object l(Measurable measurable) {
        return measurable.getParentData();
    }

    public static float m(Object parentData) {
        return parentData instanceof Float ? (Float) parentData : 0f;
    }
}
