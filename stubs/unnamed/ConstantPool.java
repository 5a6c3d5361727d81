// Stands in for the default value of the process-wide reference in SharedRefHolder (a recomposer-policy factory).
package unnamed;

public final class ConstantPool {
}
