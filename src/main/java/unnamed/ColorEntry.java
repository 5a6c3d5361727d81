/* One colour swatch (ScreenContentLambda variant 7). */
package unnamed;

public final class ColorEntry {
    public long color;
}
