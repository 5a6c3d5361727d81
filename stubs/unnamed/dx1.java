// Stands in for a Compose marker interface that both policy classes carry.
package unnamed;

public interface dx1 {
}
