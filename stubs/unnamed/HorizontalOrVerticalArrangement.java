// Stands in for Compose foundation-layout Arrangement.HorizontalOrVertical.
package unnamed;

public interface HorizontalOrVerticalArrangement extends HorizontalArrangement, VerticalArrangement {
}
