/*
 * Fixed layout values: a corner size, paddings, a border width and an icon size as plain numbers,
 * and a font size and letter spacing built through sp at class load. It also holds a shape, an
 * alignment and a text unit value.
 */
package unnamed;

public abstract class Dimens {
    public static final byte defaultCornerSize = 5;

    public static final float defaultPaddingLarge = 12.0f;

    public static final float defaultPaddingMedium = 8.0f;

    public static final float defaultPaddingSmall = 24.0f;

    public static final float defaultBorderWidth = 1.0f;

    public static final float defaultIconSize = 8.0f;

    public static final long defaultFontSize = SnapshotStateFactory.sp(14);
    public static final Shape defaultShape = Shape.SHAPE_DEFAULT;

    public static final long defaultLetterSpacing = SnapshotStateFactory.sp(20);

    public static final Alignment defaultTextColor = MutationPolicy.HorizontalCenter;
    public static final long defaultLineHeight = SnapshotStateFactory.textUnit(0.1f, 0x100000000L);
}
