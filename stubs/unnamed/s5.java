// Stands in for Compose foundation OverscrollFactory.
package unnamed;

public interface s5 {
    r5 a();
}
