// Stands in for Compose foundation OverscrollFactory.
package unnamed;

public interface OverscrollFactory {
    r5 a();
}
