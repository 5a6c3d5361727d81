// Stands in for a Compose marker interface that HardwareChecks carries.
package unnamed;

public interface u0 {
}
