// Stands in for a Compose size token: e is an icon-sized box in dp.
package unnamed;

public abstract class st {
    public static final float e = 24f;
}
