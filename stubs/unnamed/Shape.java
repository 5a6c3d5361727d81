// Stands in for Compose ui Shape: the stand-in draws every shape as one corner radius.
package unnamed;

public interface Shape {
    Shape SHAPE_DEFAULT = new Spacing(4f, 4f, 4f, 4f);

    float cornerRadiusPx(float width, float height, float density);
}
