// Stands in for Compose ui Shape as TokenResolver returns it.
package unnamed;

public interface ResolvedValue extends Shape {
}
