/*
 * Builds one shared Style when the class is initialised: vertical orientation, a solid fill in the
 * default colour, a full-size spec and a rectangle shape, with most other settings zero or false.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class DefaultStyle {
    public static final Style defaultStyle;

    static {
        Palette palette = new Palette();
        // The fence orders the palette's stores before the palette is shared through the style.
        VarHandle.storeStoreFence();
        Orientation orientation = Orientation.Vertical;
        FillStyle fill = Flow.solid(Colors.DEFAULT);
        SizeSpec size = Coroutines.size(1.0f, 1.0f);
        long flags = Flags.pack(0, 0, 0, 0, 15);
        defaultStyle = new Style(null, 0, false, 0.0f, palette, 0.0f, false, fill, size, flags, 0,
                Shapes.RECTANGLE, 0, 0, 0, orientation, 0, 0);
    }
}
