/*
 * Splits a packed pair of floats and writes each half to its own sink with the same time.
 */
package unnamed;

public final class FloatPairWriter {
    public FloatSink xWriter;
    public FloatSink yWriter;
    public long timestamp;

    // The high 32 bits hold x, the low 32 bits hold y.
    public final void write(long time, long packed) {
        // For example, packed 0x3F80000040000000 writes 1.0 to xWriter and 2.0 to yWriter.
        xWriter.write(Float.intBitsToFloat((int) (packed >> 32)), time);
        yWriter.write(Float.intBitsToFloat((int) (packed & 0xffffffffL)), time);
    }
}
