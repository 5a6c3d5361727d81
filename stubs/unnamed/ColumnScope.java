// Stands in for Compose foundation-layout ColumnScope: the receiver of a column's content.
package unnamed;

public interface ColumnScope {
}
