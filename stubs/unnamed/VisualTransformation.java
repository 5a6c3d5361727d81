// Stands in for Compose ui VisualTransformation.
package unnamed;

public interface VisualTransformation {
}
