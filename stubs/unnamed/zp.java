// Stands in for Compose's ComposableLambda under its short name.
package unnamed;

public abstract class zp {
}
