// Stands in for Compose's MutableIntState (intValue get/set) under its short name.
package unnamed;

public interface ob1 {
    int g();

    void h(int value);
}
