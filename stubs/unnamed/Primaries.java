// Stands in for Compose ui colorspace ColorSpace.
package unnamed;

public class Primaries {
}
