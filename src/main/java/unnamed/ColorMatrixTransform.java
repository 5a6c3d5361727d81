/*
 * transform splits a packed colour into channels and converts the three colour channels to linear
 * values with xScale's toLinear. It then mixes them through matrix and encodes them with yScale's
 * fromLinear, while alpha passes through unchanged. All three fields are read on every call.
 */
package unnamed;

/**
 * Converts a color to linear values with the source's transfer function,
 * applies the 3x3 matrix and converts back with the destination's transfer function.
 */
public final class ColorMatrixTransform extends TransformBase {

    public Interval xScale;
    public Interval yScale;
    public float[] matrix;

    public ColorMatrixTransform(Primaries a, Primaries b, Primaries c, float[] mat) {
        super(a, b, c, mat);
    }

    @Override
    public final long transform(long c) {
        float x = DisplayMode.red(c);
        float y = DisplayMode.green(c);
        float z = DisplayMode.blue(c);
        float w = DisplayMode.alpha(c);

        Interval source = this.xScale;
        float linearX = (float) source.toLinear.apply(x);
        TransferFunction toLinear = source.toLinear;
        float linearY = (float) toLinear.apply(y);
        float linearZ = (float) toLinear.apply(z);

        float[] m = this.matrix;
        // The matrix is read column by column: the identity array 1,0,0,0,1,0,0,0,1 leaves the
        // linear values unchanged.
        float r = m[0] * linearX + m[3] * linearY + m[6] * linearZ;
        float g = m[1] * linearX + m[4] * linearY + m[7] * linearZ;
        float b = m[2] * linearX + m[5] * linearY + m[8] * linearZ;

        Interval destination = this.yScale;
        float outX = (float) destination.fromLinear.apply(r);
        TransferFunction fromLinear = destination.fromLinear;
        return ColorUtils.colorOf(outX, (float) fromLinear.apply(g), (float) fromLinear.apply(b), w, destination);
    }
}
