// The live pointer positions of the multi-touch check, a list state.
package unnamed;

public final class Touches extends SnapshotStateList {
}
