// Stands in for Compose ui Measurable / IntrinsicMeasurable.
package unnamed;

public interface Measurable {
    Placeable e(long constraints);

    int W(int height);

    int g(int width);

    int X(int width);

    int R(int height);

    Object getParentData();
}
