// Stands in for kotlin.Unit under its short name: la2.a is the one shared unit value.
package unnamed;

public final class la2 {
    public static final la2 a = new la2();
}
