// Stands in for Compose ui Alignment, the common type of the bias alignments BiasAlignment, VerticalAlignment and HorizontalAlignment.
package unnamed;

public interface Alignment {
}
