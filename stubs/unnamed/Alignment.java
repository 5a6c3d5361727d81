// Stands in for Compose ui Alignment, the common type of the bias alignments bh, ah and zg.
package unnamed;

public interface Alignment {
}
