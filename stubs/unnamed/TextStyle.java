// Stands in for Compose ui TextStyle: size (a TextUnit), weight and colour (0 = unspecified).
package unnamed;

public final class TextStyle {
    public final long fontSize;
    public final int fontWeight;
    public final long color;

    public TextStyle(long fontSize, int fontWeight, long color) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.color = color;
    }

    public float sizeSp() {
        return Float.intBitsToFloat((int) fontSize);
    }
}
