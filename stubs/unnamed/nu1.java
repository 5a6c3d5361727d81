// Stands in for Compose ui Shape as the outlined text-field container takes it.
package unnamed;

public interface nu1 extends Shape {
}
