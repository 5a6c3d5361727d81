// Stands in for Compose foundation-layout Arrangement.HorizontalOrVertical.
package unnamed;

public interface lb0 extends kd, md {
}
