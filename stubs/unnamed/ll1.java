// Stands in for compose-ui stringResource under its short name (x, y inherited).
package unnamed;

public final class ll1 extends StringResources {
}
