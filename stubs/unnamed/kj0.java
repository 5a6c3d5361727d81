// Stands in for the key object that the dg0 modifier element carries.
package unnamed;

public final class kj0 {
}
