// Stands in for Compose ui colorspace ColorSpace.Rgb: its transfer functions.
package unnamed;

public class Interval extends Primaries {
    public TransferFunction toLinear;
    public TransferFunction fromLinear;
}
